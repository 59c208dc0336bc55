/*
 * Wraps a workbook's Sheets collection for iteration; each getItem call asks Excel for the item at
 * that index and wraps it in a new Worksheet tied to the parent workbook.
 */
package jc.lib.interop.com.office.excel;

import com.jacob.com.Dispatch;

import jc.lib.interop.com.util.ItemIterable;

public class Sheets implements ItemIterable<Worksheet>{
	
	private final Workbook mParent;
	private final Dispatch mAXD;
	
	public Sheets(Workbook pParent, Dispatch pAXD) {
		mParent = pParent;
		mAXD = pAXD;
	}
	
	@Override
	public Worksheet getItem(int pIndex) {
		final Dispatch item = Dispatch.call(mAXD,"Item", pIndex ).getDispatch();
		return new Worksheet(mParent, item);
	}

	@Override
	public Dispatch getCOMDispatch() {
		return mAXD;
	}
}
