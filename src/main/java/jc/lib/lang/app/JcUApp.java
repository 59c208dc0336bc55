package jc.lib.lang.app;

public class JcUApp {
	static JcApp sApp;

	/**
	 * Name and version of the program's JcApp, or an empty title when none was created.
	 */
	public static String getDefaultDialogTitle() {
		return sApp == null ? "" : sApp.toString();
	}
}
