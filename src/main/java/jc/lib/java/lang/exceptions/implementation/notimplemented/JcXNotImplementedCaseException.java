package jc.lib.java.lang.exceptions.implementation.notimplemented;

/**
 * Thrown by a switch for a case that it does not handle.
 */
public class JcXNotImplementedCaseException extends RuntimeException {
	private static final long serialVersionUID = 2147350284632011749L;

	public JcXNotImplementedCaseException(final Object pCase) {
		super("Case not implemented: " + pCase);
	}
}
