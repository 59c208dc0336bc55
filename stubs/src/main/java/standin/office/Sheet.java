/*
 * Reads and writes worksheet cells through Range objects, each holding a rectangle of 1-based rows
 * and columns and a mode that decides how it counts and indexes them.
 */
package standin.office;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.jacob.com.SafeArray;
import com.jacob.com.Variant;

/**
 * Stand-in for an Excel worksheet (see stubs/ in the README): a CSV file, cells comma-separated,
 * line 1 is row 1. It is read on each call, and each write rewrites it.
 */
class Sheet extends ComObject {
	private final File mFile;

	Sheet(final App pApp, final Object pParent, final File pFile) {
		super(pApp, pParent);
		mFile = pFile;
	}

	private List<List<String>> read() {
		final List<List<String>> rows = new ArrayList<>();
		for (final String line : OfficeStandIn.readLines(mFile)) rows.add(new ArrayList<>(Arrays.asList(line.split(",", -1))));
		return rows;
	}

	private void write(final List<List<String>> pRows) {
		final StringBuilder sb = new StringBuilder();
		for (final List<String> row : pRows) sb.append(String.join(",", row)).append('\n');
		try {
			Files.writeString(mFile.toPath(), sb);
		} catch (final IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static String cell(final List<List<String>> pRows, final int pRow, final int pCol) {
		if (pRow > pRows.size() || pCol > pRows.get(pRow - 1).size()) return "";
		return pRows.get(pRow - 1).get(pCol - 1);
	}

	/**
	 * The cell's Value: an empty cell is Empty (null), as in Excel.
	 */
	private static String value(final List<List<String>> pRows, final int pRow, final int pCol) {
		final String ret = cell(pRows, pRow, pCol);
		return ret.isEmpty() ? null : ret;
	}

	@Override
	protected Object member(final String pKey, final Object[] pArgs) {
		switch (pKey) {
		case "Name/0":
			return OfficeStandIn.baseName(mFile);
		case "Cells/2":
			return new Range(intArg(pArgs[0]), intArg(pArgs[1]), intArg(pArgs[0]), intArg(pArgs[1]), Range.CELLS);
		case "Range/1":
			// Only a plain single-cell address such as "B3" is parsed here, while Excel's Range
			// also takes areas such as "A1:C5" and defined names.
			final String adr = pArgs[0].toString().toUpperCase();
			final int split = adr.replaceAll("[0-9].*", "").length();
			int col = 0;
			for (final char c : adr.substring(0, split).toCharArray()) col = col * 26 + c - 'A' + 1;
			final int row = Integer.parseInt(adr.substring(split));
			return new Range(row, col, row, col, Range.CELLS);
		case "Range/2":
			final Range a = (Range) pArgs[0];
			final Range b = (Range) pArgs[1];
			return new Range(Math.min(a.mRow1, b.mRow1), Math.min(a.mCol1, b.mCol1), Math.max(a.mRow2, b.mRow2), Math.max(a.mCol2, b.mCol2), Range.CELLS);
		case "UsedRange/0":
			final List<List<String>> rows = read();
			int r1 = Integer.MAX_VALUE, c1 = Integer.MAX_VALUE, r2 = 1, c2 = 1;
			for (int r = 1; r <= rows.size(); r++) {
				for (int c = 1; c <= rows.get(r - 1).size(); c++) {
					if (cell(rows, r, c).isEmpty()) continue;
					r1 = Math.min(r1, r);
					c1 = Math.min(c1, c);
					r2 = Math.max(r2, r);
					c2 = Math.max(c2, c);
				}
			}
			if (r1 == Integer.MAX_VALUE) return new Range(1, 1, 1, 1, Range.CELLS);
			return new Range(r1, c1, r2, c2, Range.CELLS);
		default:
			return super.member(pKey, pArgs);
		}
	}

	/**
	 * Cells from row 1, column 1 to row 2, column 2, counted and indexed as cells, rows or
	 * columns.
	 */
	class Range extends ComObject {
		static final int	CELLS	= 0;
		static final int	ROWS	= 1;
		static final int	COLUMNS	= 2;

		final int			mRow1, mCol1, mRow2, mCol2, mMode;

		Range(final int pRow1, final int pCol1, final int pRow2, final int pCol2, final int pMode) {
			super(Sheet.this.app(), Sheet.this);
			if (pRow1 < 1 || pCol1 < 1) throw fail("No cell at row " + pRow1 + ", column " + pCol1);
			mRow1 = pRow1;
			mCol1 = pCol1;
			mRow2 = pRow2;
			mCol2 = pCol2;
			mMode = pMode;
		}

		private String address(final int pRow, final int pCol) {
			String letters = "";
			for (int c = pCol; c > 0; c = (c - 1) / 26) letters = (char) ('A' + (c - 1) % 26) + letters;
			return "$" + letters + "$" + pRow;
		}

		@Override
		protected Object member(final String pKey, final Object[] pArgs) {
			final int rows = mRow2 - mRow1 + 1;
			final int cols = mCol2 - mCol1 + 1;
			switch (pKey) {
			case "Value/0":
				final List<List<String>> data = read();
				if (rows * cols == 1) return value(data, mRow1, mCol1);
				final SafeArray sa = new SafeArray(12, new int[] { 1, 1 }, new int[] { rows, cols });
				for (int r = 1; r <= rows; r++) {
					for (int c = 1; c <= cols; c++) sa.setVariant(r, c, new Variant(value(data, mRow1 + r - 1, mCol1 + c - 1)));
				}
				return sa;
			case "Address/0":
				return address(mRow1, mCol1) + (rows * cols == 1 ? "" : ":" + address(mRow2, mCol2));
			case "Rows/0":
				return new Range(mRow1, mCol1, mRow2, mCol2, ROWS);
			case "Columns/0":
				return new Range(mRow1, mCol1, mRow2, mCol2, COLUMNS);
			case "Count/0":
				return mMode == ROWS ? rows : mMode == COLUMNS ? cols : rows * cols;
			case "Item/1":
				final int i = intArg(pArgs[0]) - 1;
				if (mMode == ROWS) return new Range(mRow1 + i, mCol1, mRow1 + i, mCol2, CELLS);
				if (mMode == COLUMNS) return new Range(mRow1, mCol1 + i, mRow2, mCol1 + i, CELLS);
				return new Range(mRow1 + i / cols, mCol1 + i % cols, mRow1 + i / cols, mCol1 + i % cols, CELLS);
			case "Row/0":
				return mRow1;
			case "Column/0":
				return mCol1;
			default:
				return super.member(pKey, pArgs);
			}
		}

		/**
		 * Value takes a SafeArray indexed [row, column] from its lower bounds, or one value for
		 * every cell.
		 */
		@Override
		protected boolean set(final String pName, final Object pValue) {
			if (!pName.equals("Value")) return false;
			final List<List<String>> data = read();
			for (int r = mRow1; r <= mRow2; r++) {
				while (data.size() < r) data.add(new ArrayList<>());
				final List<String> row = data.get(r - 1);
				for (int c = mCol1; c <= mCol2; c++) {
					while (row.size() < c) row.add("");
					final Object value;
					if (pValue instanceof SafeArray) {
						final SafeArray sa = (SafeArray) pValue;
						value = sa.getVariant(sa.getLBound(1) + r - mRow1, sa.getLBound(2) + c - mCol1).toJavaObject();
					} else {
						value = pValue;
					}
					// Every value is stored as its text and read back as a String, while Excel
					// keeps numbers and dates typed and returns them as Double or Date.
					row.set(c - 1, value == null ? "" : value.toString());
				}
			}
			write(data);
			return true;
		}
	}
}
