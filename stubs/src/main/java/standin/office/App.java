/*
 * Answers an Office Application's members from its folder; Quit here only sets a flag, which makes
 * later calls on its objects fail.
 */
package standin.office;

import java.io.File;

/**
 * Stand-in for an Office program's Application object (see stubs/ in the README): Name,
 * Visible, Quit and its documents.
 */
public class App extends ComObject {
	final String		mProgId;
	final File			mDir;
	private boolean		mVisible;
	private boolean		mQuit;

	App(final String pProgId, final File pDir) {
		super(null, null);
		mProgId = pProgId;
		mDir = pDir;
	}

	static App of(final String pProgId, final File pDir) {
		return pProgId.equals("Outlook.Application") ? new OutlookApp(pDir) : new App(pProgId, pDir);
	}

	boolean isQuit() {
		return mQuit;
	}

	private Coll documents() {
		return new Coll(this, this, () -> OfficeStandIn.list(mDir, true).stream().map(f -> new Doc(this, f)).toList());
	}

	@Override
	protected Object member(final String pKey, final Object[] pArgs) {
		switch (mProgId + ":" + pKey) {
		case "Excel.Application:Workbooks/0":
		case "PowerPoint.Application:Presentations/0":
		case "Word.Application:Documents/0":
			return documents();
		default:
		}
		switch (pKey) {
		case "Name/0":
			return "Microsoft " + mProgId.substring(0, mProgId.indexOf('.'));
		case "Visible/0":
			return mVisible;
		case "Quit/0":
			mQuit = true;
			return null;
		default:
			return super.member(pKey, pArgs);
		}
	}

	@Override
	protected boolean set(final String pName, final Object pValue) {
		if (!pName.equals("Visible")) return false;
		mVisible = (Boolean) pValue;
		return true;
	}
}
