/*
 * An unchecked IllegalStateException subtype that has only the implicit no-argument constructor.
 */
package jc.lib.interop.com.office.util;

public class ApplicationNotRunningException extends IllegalStateException {
	private static final long serialVersionUID = -631203770918100682L;

}
