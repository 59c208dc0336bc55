/*
 * Extends RuntimeException directly here, unlike JACOB, where it derives from ComException.
 */
package com.jacob.com;

/**
 * Stand-in for JACOB's ComFailException (see stubs/ in the README): a failed COM call.
 */
public class ComFailException extends RuntimeException {
	private static final long serialVersionUID = 6396474474211286419L;

	private final int		mHResult;
	private final String	mSource;
	private final String	mHelpFile;
	private final int		mHelpContext;

	public ComFailException(final int pHResult, final String pDescription, final String pSource, final String pHelpFile, final int pHelpContext) {
		super(pDescription);
		mHResult = pHResult;
		mSource = pSource;
		mHelpFile = pHelpFile;
		mHelpContext = pHelpContext;
	}

	public int getHResult() {
		return mHResult;
	}

	public String getSource() {
		return mSource;
	}

	public String getHelpFile() {
		return mHelpFile;
	}

	public int getHelpContext() {
		return mHelpContext;
	}
}
