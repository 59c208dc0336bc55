/*
 * A JTable that can size its columns to fit their content.
 */
package jc.lib.gui.controls.table;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableColumn;

public class JcTable<T> extends JTable {
	private static final long serialVersionUID = 4325695342371298211L;

	/**
	 * Fits each column to its widest cell or header.
	 */
	public void resizeColumnWidth() {
		for (int col = 0; col < getColumnCount(); col++) {
			final TableColumn column = getColumnModel().getColumn(col);
			// Row -1 renders the header value with the header's default renderer.
			final Component header = getTableHeader().getDefaultRenderer().getTableCellRendererComponent(this, column.getHeaderValue(), false, false, -1, col);
			int width = header.getPreferredSize().width;
			for (int row = 0; row < getRowCount(); row++) {
				final Component c = prepareRenderer(getCellRenderer(row, col), row, col);
				width = Math.max(width, c.getPreferredSize().width);
			}
			// Adds the spacing between cells plus 4 pixels of margin, so a widest cell of 80 with
			// spacing 1 gives 85.
			column.setPreferredWidth(width + getIntercellSpacing().width + 4);
		}
	}
}
