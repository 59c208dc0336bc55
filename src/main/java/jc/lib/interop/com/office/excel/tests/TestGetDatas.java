/*
 * Connects to a running Excel, prints the JVM details, and for each worksheet prints the
 * used-range address, its counts beside Table's last indexes, and the total range address. It then
 * times analyzeTable3, which fetches the whole used range as one array in a single call, stamps
 * column 3 of rows whose column-2 value contains "F60", and writes the array back in one call.
 * analyzeTable1, analyzeTable2 and analyzeData go another way: they scan an array but read
 * matching rows cell by cell through Table and sum string hashes.
 */
package jc.lib.interop.com.office.excel.tests;

import com.jacob.com.SafeArray;
import com.jacob.com.Variant;

import java.util.List;

import jc.lib.interop.com.office.excel.Excel;
import jc.lib.interop.com.office.excel.Range;
import jc.lib.interop.com.office.excel.Sheets;
import jc.lib.interop.com.office.excel.Workbook;
import jc.lib.interop.com.office.excel.Worksheet;
import jc.lib.interop.com.office.excel.util.Table;
import jc.lib.interop.com.util.types.VariantType;
import jc.lib.java.environment.JcEnvironmentJRE;

public class TestGetDatas {
	public static void main (final String[] pArgs) {
		System.out.println ("JVM: " + JcEnvironmentJRE.getAllInfos ());

		final Excel excel = Excel.getRunningInstance ();
		if (excel == null) {
			System.out.println ("Excel is not running!");
			return;
		}

		final List<Workbook> wbs = excel.getWorkbooks ();
		for (final Workbook wb:wbs) {
			System.out.println (wb.getName ());

			final Sheets wss = wb.getWorksheets ();
			for (final Worksheet ws:wss) {
				System.out.println ("\n\n");
				final Table t = new Table (ws);
				System.out.println ("\t" + ws.getName ());

				final Range r = ws.getUsedRange ();
				System.out.println ("\t\tAdr:\t" + r.getAddress ());
				System.out.println ("\t\tRows:\t" + r.getRows ().getCount () + " aka " + t.getMaxY ());
				System.out.println ("\t\tColumns:\t" + r.getColumns ().getCount () + " aka " + t.getMaxX ());

				System.out.println ("\t\tTotal:\t" + ws.getTotalRange ().getAddress ());

				// Only analyzeTable3 runs here, and it writes to the sheet, so any worksheet with
				// a match in its second used column is changed.
				testTime (() -> analyzeTable3 (t));
			}
		}
	}


	/**
	 * A single column gives a one-column array, so false makes analyzeData read index 1 of each
	 * row.
	 */
	private static void analyzeTable1 (final Table t) {
		final Worksheet ws = t.getSheet ();

		System.out.println ("GET RANGE");
		final Range r = ws.getColumn (2);

		analyzeTable (r, t, false);
	}

	/**
	 * The used range has several columns, so true makes analyzeData test the second one.
	 */
	private static void analyzeTable2 (final Table t) {
		final Worksheet ws = t.getSheet ();
		System.out.println ("GET RANGE");
		final Range r = ws.getUsedRange ();

		analyzeTable (r, t, true);
	}

	/**
	 * A range of one cell gives a plain value, not an array, and the method stops there without
	 * timing anything.
	 */
	private static void analyzeTable (final Range pRange, final Table t, final boolean pDoubleAddressing) {
		System.out.println ("TestGetDatas.main() UR ADR: " + pRange.getAddress ());

		System.out.println ("UR->values");
		final Variant colValue = pRange.getValue ();
		final VariantType colType = VariantType.of (colValue);
		if (!colType.mIsArray) {
			System.out.println ("\t\t\tNOT AN ARRAY");
			return;
		}

		System.out.println ("To Safe Array...");
		final SafeArray colSA = colValue.toSafeArray (false);

		testTime (() -> analyzeData (colSA, t, pDoubleAddressing));
	}

	/**
	 * Rows run from 1 to Table's last used row index; each matching row costs one COM call per
	 * sampled cell, and the hashes add up in a long.
	 */
	private static void analyzeData (final SafeArray pSA, final Table t, final boolean pDoubleAddressing) {
		System.out.println ("TestGetDatas.analyzeData()");
		long superHash = 0;
		final int maxX = t.getMaxX ();
		final int maxY = t.getMaxY ();
		for (int y = 1; y <= maxY; y++) {
			final Variant var = pDoubleAddressing ? pSA.getVariant (y, 2) : pSA.getVariant (y, 1);

			if (var.toString ().contains ("F60")) {
				// Every fifth column is sampled: with maxX 12 the columns read are 1, 6 and 11.
				for (int x = 1; x <= maxX; x += 5) {
					final Variant vari = t.readVariant (y, x);
					superHash += vari.toString ().hashCode ();
				}
			}
		}
		System.out.println ("SuperHash: " + superHash);
	}

	/**
	 * Each printed row starts with its 1-based index, then its values tab-separated.
	 */
	private static void printArray (final SafeArray pSA, final int pMaxY, final int pMaxX) {
		for (int y = 1; y <= pMaxY; y++) {
			System.out.print ("\t" + y + "\t");
			for (int x = 1; x <= pMaxX; x++) {
				final Variant vari = pSA.getVariant (y, x);
				System.out.print (vari + "\t");
			}
			System.out.println ();
		}
	}

	private static void testTime (final Runnable pLambda) {
		final long start = System.currentTimeMillis ();
		pLambda.run ();
		final long end = System.currentTimeMillis ();
		// Adding 1 keeps a run under one millisecond from showing 0: start 100 and end 100 print
		// "1ms".
		final long dur = end - start + 1;
		System.out.println ("Duration: " + dur + "ms");
	}


	/**
	 * Reads, edits and writes the used range as one array, so only three range calls reach Excel
	 * however many rows match.
	 */
	private static void analyzeTable3 (final Table t) {
		final Worksheet ws = t.getSheet ();

		System.out.println ("GET RANGE");
		final Range r = ws.getUsedRange ();

		System.out.println ("TestGetDatas.main() UR ADR: " + r.getAddress ());

		System.out.println ("UR->values");
		final Variant colValue = r.getValue ();
		final VariantType colType = VariantType.of (colValue);
		if (!colType.mIsArray) {
			System.out.println ("\t\t\tNOT AN ARRAY");
			return;
		}

		System.out.println ("To Safe Array...");
		// The edits below go into colSA, while colValue, which it came from, is what goes back to
		// the range.
		final SafeArray colSA = colValue.toSafeArray (false);

		int changes = 0;
		// The array holds the used range's rows, which need not start at row 1.
		final int maxY = r.getRows ().getCount ();
		System.out.println ("Processing data...");
		for (int y = 1; y <= maxY; y++) {
			// Progress is printed every 1000 rows, so a 2500-row range prints 1000 and 2000.
			if (y % 1000 == 0) {
				System.out.println (y + " / " + maxY);
			}
			final Variant var = colSA.getVariant (y, 2);
			// An empty or numeric cell is no string, so its text form is tested.
			if (var.toString ().contains ("F60")) {
				// The stamp holds the current time, so each run puts a new value in the third
				// column of the used range for every matching row.
				var.putString ("I was here: " + System.currentTimeMillis ());
				colSA.setVariant (y, 3, var);
				changes++;
			}
		}

		System.out.println ("Saving " + changes + " changes...");
		// The whole array goes back in one write; rows without a match get back the values read,
		// and the write also happens when changes is 0.
		r.setValue (colValue);
		System.out.println ("OK!");
	}

}
