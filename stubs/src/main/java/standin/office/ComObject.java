package standin.office;

import com.jacob.com.ComFailException;
import com.jacob.com.Dispatch;

/**
 * Stand-in for an Office COM object (see stubs/ in the README). Members are found by name and
 * argument count; anything else, and every call once its program quit, fails with
 * ComFailException as COM does. Every object has its Parent.
 */
public abstract class ComObject extends Dispatch {
	private final App		mApp;
	private final Object	mParent;

	/**
	 * @param pApp the program this object belongs to; null for the program itself
	 */
	protected ComObject(final App pApp, final Object pParent) {
		mApp = pApp;
		mParent = pParent;
	}

	/**
	 * Reads the property or calls the method pName. Dispatch and Variant arguments arrive
	 * unwrapped.
	 */
	public final Object invoke(final String pName, final Object[] pArgs) {
		checkRunning();
		if (pName.equals("Parent") && pArgs.length == 0) return mParent;
		return member(pName + "/" + pArgs.length, pArgs);
	}

	public final void put(final String pName, final Object pValue) {
		checkRunning();
		if (!set(pName, pValue)) throw fail("Property '" + pName + "' cannot be set on " + getClass().getSimpleName());
	}

	private void checkRunning() {
		final App app = app();
		if (app.isQuit()) throw fail("The program " + app.mProgId + " has quit");
	}

	/**
	 * @param pKey the member's name, "/" and the argument count, e.g. "Item/1"
	 */
	protected Object member(final String pKey, final Object[] pArgs) {
		throw fail("Unknown member '" + pKey + "' of " + getClass().getSimpleName());
	}

	protected boolean set(final String pName, final Object pValue) {
		return false;
	}

	protected App app() {
		return mApp == null ? (App) this : mApp;
	}

	public static ComFailException fail(final String pMessage) {
		return new ComFailException(0x80020006, pMessage, "Office stand-in", null, 0);
	}

	protected static int intArg(final Object pArg) {
		if (pArg instanceof Number) return ((Number) pArg).intValue();
		throw fail("Not a number: " + pArg);
	}
}
