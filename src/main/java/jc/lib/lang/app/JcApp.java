package jc.lib.lang.app;

import java.time.LocalDate;

/**
 * The program's name, version and date. The last one created is the program's app, which
 * JcUApp reports.
 */
public class JcApp {
	private final String		mName;
	private final JcAppVersion	mVersion;
	private final String		mDescription;
	private final LocalDate		mDate;

	public JcApp(final String pName, final JcAppVersion pVersion, final String pDescription, final LocalDate pDate) {
		mName = pName;
		mVersion = pVersion;
		mDescription = pDescription;
		mDate = pDate;
		JcUApp.sApp = this;
	}

	@Override
	public String toString() {
		return mName + " " + mVersion;
	}
}
