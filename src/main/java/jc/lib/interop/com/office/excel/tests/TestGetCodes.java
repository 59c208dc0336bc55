/*
 * Prints, for each workbook of a running Excel, every worksheet's used-range address and its row
 * and column counts beside the last used row and column index that Table reports. Then, for the
 * first workbook only, it lists every VBA component with its type and code. In components whose
 * name contains "_repl_" it swaps one marker word for the other and writes the code back, so each
 * run flips the word again. With no Excel running or no open workbook it ends early.
 */
package jc.lib.interop.com.office.excel.tests;

import java.util.List;

import jc.lib.interop.com.office.excel.Excel;
import jc.lib.interop.com.office.excel.Range;
import jc.lib.interop.com.office.excel.Sheets;
import jc.lib.interop.com.office.excel.Workbook;
import jc.lib.interop.com.office.excel.Worksheet;
import jc.lib.interop.com.office.excel.util.Table;
import jc.lib.interop.com.office.vba.CodeModule;
import jc.lib.interop.com.office.vba.VBProject;
import jc.lib.interop.com.office.vba.VbComponent;
import jc.lib.interop.com.office.vba.VbComponents;

public class TestGetCodes {
	public static void main (final String[] pArgs) {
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
				final Table t = new Table (ws);
				System.out.println ("\t" + ws.getName ());

				final Range r = ws.getUsedRange ();
				System.out.println ("\t\t" + r.getAddress ());
				// Count and index differ when the used range does not start at row 1: rows 3 to 7
				// print "5 aka 7".
				System.out.println ("\t\tRows: " + r.getRows ().getCount () + " aka " + t.getMaxY ());
				System.out.println ("\t\tColumns: " + r.getColumns ().getCount () + " aka " + t.getMaxX ());
			}
		}

		// The VBA part needs a workbook, so an empty list ends here before get(0) would fail.
		if (wbs.size() < 1) {
			return;
		}

		final Workbook wb = wbs.get (0);

		final VBProject<Workbook> vbp = wb.getVbProject ();

		final VbComponents vbc = vbp.getVBComponents ();
		System.out.println ("VBC Count = " + vbc.getCount ());

		for (final VbComponent c:vbc) {
			System.out.println ("\t" + c.getName () + "\t" + c.getType ());
			final CodeModule cm = c.getCodeModule ();

			System.out.println ("========================");
			System.out.println (cm.getLines ());
			System.out.println ("========================");

			if (c.getName ().contains ("_repl_")) {
				String code = cm.getText ();
				// Text holding both words only gets the first one replaced, so afterwards it holds
				// just the second.
				if (code.contains ("Bier")) {
					code = code.replace ("Bier", "Schnaps");
				} else {
					code = code.replace ("Schnaps", "Bier");
				}
				// The whole module text is replaced at once, and getLines then shows the changed
				// code.
				cm.setText (code);

				System.out.println (cm.getLines ());
				System.out.println ("========================");
			}
		}

	}
}
