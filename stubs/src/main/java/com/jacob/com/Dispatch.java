package com.jacob.com;

import standin.office.ComObject;

/**
 * Stand-in for JACOB's Dispatch (see stubs/ in the README): it hands each call to the stand-in
 * Office object it points at. Like JACOB, it loads the JACOB library when first used: the file
 * named by the system property jacob.dll.path, else jacob-1.18-x64 (x86) by name.
 */
public class Dispatch {
	public static final int	Method	= 1;
	public static final int	Get		= 2;
	public static final int	Put		= 4;

	static {
		final String path = System.getProperty("jacob.dll.path");
		if (path != null) System.load(path);
		else System.loadLibrary("jacob-1.18-" + ("64".equals(System.getProperty("sun.arch.data.model")) ? "x64" : "x86"));
	}

	private final ComObject mTarget;

	/**
	 * A stand-in Office object is its own target.
	 */
	public Dispatch() {
		mTarget = this instanceof ComObject ? (ComObject) this : null;
	}

	public Dispatch(final Dispatch pDispatch) {
		mTarget = pDispatch.mTarget;
	}

	public static Variant get(final Dispatch pDispatch, final String pName) {
		return invoke(pDispatch, pName, Get, new Object[0], new int[0]);
	}

	public static Variant call(final Dispatch pDispatch, final String pName) {
		return invoke(pDispatch, pName, Method, new Object[0], new int[0]);
	}

	public static Variant call(final Dispatch pDispatch, final String pName, final Object... pArgs) {
		return invoke(pDispatch, pName, Method, pArgs, new int[pArgs.length]);
	}

	public static void put(final Dispatch pDispatch, final String pName, final Object pValue) {
		target(pDispatch).put(pName, unwrap(pValue));
	}

	/**
	 * Property gets and method calls reach the same member.
	 */
	public static Variant invoke(final Dispatch pDispatch, final String pName, final int pKind, final Object[] pArgs, final int[] pArgErrors) {
		final Object[] args = new Object[pArgs.length];
		for (int i = 0; i < args.length; i++) args[i] = unwrap(pArgs[i]);
		return new Variant(target(pDispatch).invoke(pName, args));
	}

	private static ComObject target(final Dispatch pDispatch) {
		if (pDispatch == null || pDispatch.mTarget == null) throw new ComFailException(0x80004003, "Invalid pointer", "Dispatch", null, 0);
		return pDispatch.mTarget;
	}

	private static Object unwrap(final Object pArg) {
		if (pArg instanceof Variant) return ((Variant) pArg).toJavaObject();
		if (pArg instanceof Dispatch) return target((Dispatch) pArg);
		return pArg;
	}
}
