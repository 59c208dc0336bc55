/*
 * Wraps one worksheet and builds Range wrappers for single cells, spans of cells, whole rows and
 * columns, and the used range. Numeric positions are row first, then column, both counted from 1;
 * spans are formed by handing two corner cells to the sheet's Range call.
 */
package jc.lib.interop.com.office.excel;

import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

import jc.lib.interop.com.office.excel.util.TableHelper;
import jc.lib.interop.com.office.util.interfaces.DispatchBasedIf;

public class Worksheet implements DispatchBasedIf {
	
	private final Workbook mParent;
	private final Dispatch mAXDispatch;

	public Worksheet(Workbook pParent, Dispatch pOnesheet) {
		mParent = pParent;
		mAXDispatch = pOnesheet;
	}
	
	public Workbook getParent() {
		return mParent;
	}
	
	@Override
	public Dispatch getCOMDispatch() {
		return mAXDispatch;
	}

	public Variant getCellValue(String pCellLoc){
		final Range cell = getCell(pCellLoc);
		return cell.getValue();
	}
	
	public Range getCell(int pY, int pX){
		return new Range(this, getCellDispatch( pY, pX ));
	}
	
	
	public Dispatch getCellDispatch(int pY, int pX){
		// Runs before the Cells call on each numeric cell access.
		TableHelper.ensureCellAccess(pY, pX);
		return Dispatch.call(mAXDispatch, "Cells", new Object[] {pY, pX}).toDispatch();
	}
	
	/**
	 * pCellLoc is an address such as "B3", which Range takes; Cells takes only numbers.
	 */
	public Range getCell(String pCellLoc){
		final Dispatch cell = Dispatch.call(mAXDispatch, "Range", new Object[] {pCellLoc}).toDispatch();
		return new Range(this, cell);
	}
	public Range getRange(Range pCell1, Range pCell2){
		final Dispatch cell = Dispatch.call(mAXDispatch, "Range", new Object[] {pCell1.getCOMDispatch(), pCell2.getCOMDispatch()}).toDispatch();
		return new Range(this, cell);
	}
	
	public Range getRange(int pY1, int pX1, int pY2, int pX2){
		final Range cell1 = getCell(pY1,pX1);
		final Range cell2 = getCell(pY2,pX2);
		return getRange(cell1, cell2);
	}
	public Range getTotalRange() {
		final Range cell1 = getCell(1,1);
		// Spans from cell (1,1) to the corner given by TableHelper's maximum row and column.
		final Range cell2 = getCell(TableHelper.getMaxY(this), TableHelper.getMaxX(this));
		return getRange(cell1, cell2);
	}
	
	public Range getUsedRange() {
		final Dispatch cell = Dispatch.get(mAXDispatch, "UsedRange").toDispatch();
		return new Range(this, cell);
	}
	
	public Range getColumn(int pX){
		// The column runs from row 1 to maxY; with maxY 10, getColumn(3) spans (1,3) to (10,3).
		final int maxY = TableHelper.getMaxY(this);
		return getRange(1, pX, maxY, pX);
	}

	public Range getRow(int pY){
		// The row runs from column 1 to maxX; with maxX 5, getRow(2) spans (2,1) to (2,5).
		final int maxX = TableHelper.getMaxX(this);
		return getRange(pY, 1, pY, maxX);
	}

	public String getName() {
		return Dispatch.get(mAXDispatch, "Name").getString();
	}
}
