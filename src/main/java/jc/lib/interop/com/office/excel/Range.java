/*
 * Wraps one COM Range dispatch together with its worksheet, reading and writing Value and reading
 * Address, Count, Row and Column from Excel on each call. Rows, Columns and Item return new Range
 * wrappers that share the same worksheet.
 */
package jc.lib.interop.com.office.excel;

import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

import jc.lib.interop.com.office.util.interfaces.DispatchBasedIf;

public class Range implements DispatchBasedIf {
	private final Worksheet mWorksheet;
	private final Dispatch mAXDispatch;
	
	public Range(Worksheet pWorksheet, Dispatch pCell) {
		mWorksheet = pWorksheet;
		mAXDispatch = pCell;
	}

	@Override
	public Dispatch getCOMDispatch() {
		return mAXDispatch;
	}

	public Variant getValue() {
		return Dispatch.get(mAXDispatch, "Value");
	}
	public void setValue(Variant pValue) {
		Dispatch.put(mAXDispatch, "Value", pValue);
	}
	public String getAddress() {
		return Dispatch.get(mAXDispatch, "Address").getString();
	}
	
	public Range getRows() {
		return new Range(mWorksheet, Dispatch.get(mAXDispatch,"Rows").toDispatch());
	}
	public Range getColumns() {
		return new Range(mWorksheet, Dispatch.get(mAXDispatch,"Columns").toDispatch());
	}
	public Range getItem(int pIndex) {
		// The index goes to Item unchanged, and Excel counts items from 1, so 1 gives the first
		// cell.
		final Dispatch d = Dispatch.call(mAXDispatch,"Item", pIndex ).getDispatch();
		return new Range(mWorksheet, d);
	}
	public int getCount() {
		return Dispatch.get(mAXDispatch,"Count").getInt();
	}
	public int getColumnIndex() {
		// Column and Row give the position of the range's first cell, counted from 1.
		return Dispatch.get(mAXDispatch,"Column").getInt();
	}
	public int getRowIndex() {
		return Dispatch.get(mAXDispatch,"Row").getInt();
	}

}
