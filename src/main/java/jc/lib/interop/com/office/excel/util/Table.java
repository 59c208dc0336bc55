/*
 * Wraps one worksheet and gives row-first coordinates for its cells; bounds come from TableHelper
 * and each read or write is its own COM access to a cell's "Value".
 */
package jc.lib.interop.com.office.excel.util;

import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

import jc.lib.interop.com.office.excel.Worksheet;

public class Table {
	private final Worksheet mSheet;

	public Table (final Worksheet pSheet) {
		this.mSheet = pSheet;
	}

	public Worksheet getSheet () {
		return this.mSheet;
	}

	/**
	 * Recomputed from the used range on every call, never stored.
	 */
	public int getMaxX () {
		return TableHelper.getMaxX (this.mSheet);
	}

	public int getMaxY () {
		return TableHelper.getMaxY (this.mSheet);
	}

	public Variant readVariant (final int pY, final int pX) {
		final Dispatch cell = this.mSheet.getCellDispatch (pY, pX);
		return Dispatch.get (cell, "Value");
	}

	public void writeVariant (final int pY, final int pX, final Variant pVariant) {
		final Dispatch cell = this.mSheet.getCellDispatch (pY, pX);
		Dispatch.put (cell, "Value", pVariant);
	}
}
