package standin.office;

import java.io.File;
import java.util.List;

/**
 * Stand-in for an open workbook, presentation or document (see stubs/ in the README): a folder
 * whose *.csv files are worksheets, *.txt files slides, and *.bas, *.cls, *.frm files the VBA
 * project's components.
 */
class Doc extends ComObject {
	private final File mDir;

	Doc(final App pApp, final File pDir) {
		super(pApp, pApp);
		mDir = pDir;
	}

	@Override
	protected Object member(final String pKey, final Object[] pArgs) {
		switch (pKey) {
		case "Name/0":
			return mDir.getName();
		case "FullName/0":
			return mDir.getAbsolutePath();
		case "FullNameURLEncoded/0":
			return mDir.getAbsoluteFile().toURI().toString();
		case "Sheets/0":
			return new Coll(app(), this, () -> OfficeStandIn.list(mDir, false, ".csv").stream().map(f -> new Sheet(app(), this, f)).toList());
		case "Slides/0":
			return new Coll(app(), this, () -> OfficeStandIn.list(mDir, false, ".txt").stream().map(this::slide).toList());
		case "VBProject/0":
			return new Vba.Project(app(), this, mDir);
		default:
			return super.member(pKey, pArgs);
		}
	}

	/**
	 * A slide is a file; each non-empty line names a shape on it.
	 */
	private Named slide(final File pFile) {
		final Named slide = new Named(app(), this, OfficeStandIn.baseName(pFile));
		slide.mShapes = () -> OfficeStandIn.readLines(pFile).stream().filter(l -> !l.isBlank()).map(l -> new Named(app(), slide, l.strip())).toList();
		return slide;
	}

	/**
	 * A slide (with Shapes) or a shape: a name and nothing else.
	 */
	static class Named extends ComObject {
		private final String								mName;
		java.util.function.Supplier<List<? extends ComObject>>	mShapes;

		Named(final App pApp, final Object pParent, final String pName) {
			super(pApp, pParent);
			mName = pName;
		}

		@Override
		protected Object member(final String pKey, final Object[] pArgs) {
			if (pKey.equals("Name/0")) return mName;
			if (pKey.equals("Shapes/0") && mShapes != null) return new Coll(app(), this, mShapes);
			return super.member(pKey, pArgs);
		}
	}
}
