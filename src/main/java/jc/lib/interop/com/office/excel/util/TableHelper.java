/*
 * The bounds are sheet indexes of the used range's last column and row, not counts: a used range
 * B3:D7 gives maxX 4 and maxY 7. ensureCellAccess only rejects indexes below 1.
 */
package jc.lib.interop.com.office.excel.util;

import jc.lib.interop.com.office.excel.Range;
import jc.lib.interop.com.office.excel.Worksheet;

public class TableHelper {
	public static int getMaxX (final Worksheet pSheet) {
		final Range cols = pSheet.getUsedRange ().getColumns ();
		final Range lastCol = cols.getItem (cols.getCount ());
		return lastCol.getColumnIndex ();
	}

	public static int getMaxY (final Worksheet pSheet) {
		final Range rows = pSheet.getUsedRange ().getRows ();
		final Range lastRow = rows.getItem (rows.getCount ());
		return lastRow.getRowIndex ();
	}

	public static void ensureCellAccess (final int pY, final int pX) {
		if (pY < 1 || pX < 1) {
			throw new IllegalArgumentException ("Y: " + pY + " / X: " + pX);
		}
	}
}
