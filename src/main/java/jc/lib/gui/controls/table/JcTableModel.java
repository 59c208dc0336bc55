/*
 * A table model whose columns are added at run time as a name, a getter and a class, and whose
 * rows come from a list the caller sets. The JTable asks for counts, names, classes and cells, and
 * each cell is the column's getter applied to the row's item.
 */
package jc.lib.gui.controls.table;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import javax.swing.table.AbstractTableModel;

/**
 * One row an item; each column reads its cell from the item with a function.
 */
public class JcTableModel<T> extends AbstractTableModel {
	private static final long serialVersionUID = -1952003713826040372L;

	private static class Column<T> {
		final String				mName;
		final Function<T, ?>		mGetter;
		final Class<?>				mClass;

		Column(final String pName, final Function<T, ?> pGetter, final Class<?> pClass) {
			mName = pName;
			mGetter = pGetter;
			mClass = pClass;
		}
	}

	private final ArrayList<Column<T>>	mColumns	= new ArrayList<>();
	private List<T>						mItems;

	/**
	 * The column class picks the cell renderer.
	 */
	public void addColumn(final String pName, final Function<T, ?> pGetter, final Class<?> pClass) {
		mColumns.add(new Column<>(pName, pGetter, pClass));
		// The column count and names change, so the JTable must rebuild its columns.
		fireTableStructureChanged();
	}

	/**
	 * Null shows no rows.
	 */
	public void setItems(final List<T> pItems) {
		// The list is held, not copied, so later changes to it show only after the next fire.
		mItems = pItems;
		fireTableDataChanged();
	}

	@Override
	public int getRowCount() {
		return mItems == null ? 0 : mItems.size();
	}

	@Override
	public int getColumnCount() {
		return mColumns.size();
	}

	@Override
	public String getColumnName(final int pColumn) {
		return mColumns.get(pColumn).mName;
	}

	@Override
	public Class<?> getColumnClass(final int pColumn) {
		return mColumns.get(pColumn).mClass;
	}

	@Override
	public Object getValueAt(final int pRow, final int pColumn) {
		return mColumns.get(pColumn).mGetter.apply(mItems.get(pRow));
	}
}
