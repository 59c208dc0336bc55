package jc.lib.interop.com.office.vba;

import com.jacob.com.Dispatch;

public class CodeModule {
	private final VbComponent mParent;
	private final Dispatch mAXD;

	public CodeModule(final VbComponent pParent, final Dispatch pAXD) {
		mParent = pParent;
		mAXD = pAXD;
	}

	/**
	 * @return The parent component.
	 */
	public VbComponent getParent() {
		return mParent;
	}

	public int getCountOfLines() {
		return Dispatch.get(mAXD, "CountOfLines").getInt();
	}

	public String getLines(final int pStartLine, final int pCount) {
		return Dispatch.call(mAXD, "Lines", pStartLine, pCount).getString();
	}
	public String getLines() {
		// Reads the full text; for a 12-line module this calls Lines with start 1 and count 12.
		return getLines(1, getCountOfLines());
	}

	public String getProcOfLine(final int pStartLine) {
		return Dispatch.invoke(mAXD, "ProcOfLine", Dispatch.Get, new Object[] { pStartLine, 0 }, new int[1]).getString();
	}

	public void deleteLines(final int pStartLine, final int pCount) {
		Dispatch.call(mAXD, "DeleteLines", pStartLine, pCount);
	}

	public void insertLines(final int pStartLine, final String pText) {
		Dispatch.call(mAXD, "InsertLines", pStartLine, pText);
	}

	public String getText() {
		return getLines();
	}

	public void setText(final String pText) {
		deleteLines(1, getCountOfLines());
		insertLines(1, pText);
	}
}
