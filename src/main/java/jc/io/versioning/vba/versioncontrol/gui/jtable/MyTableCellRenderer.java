/*
 * Cell renderer that colors a cell's text by the delta type of its row. The delta type is not read
 * from the cell value; the renderer looks up the delta by row index through a caller-supplied
 * ItemGetter. The font is also adjusted through JcFont.changeFont. Missing entries are drawn gray,
 * added ones light gray, equal ones green and changed ones orange. Any other delta type throws
 * JcXNotImplementedCaseException.
 */
package jc.io.versioning.vba.versioncontrol.gui.jtable;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import jc.lib.collection.iterable.JcExtendedListDelta;
import jc.lib.gui.JcFont;
import jc.lib.java.lang.exceptions.implementation.notimplemented.JcXNotImplementedCaseException;

public class MyTableCellRenderer<T> extends DefaultTableCellRenderer {
	private static final long serialVersionUID = -864654330907841297L;
	private final ItemGetter<T> mItemGetterLambda;
	
	public MyTableCellRenderer(ItemGetter<T> pItemGetterLambda) {
		mItemGetterLambda = pItemGetterLambda;
	}

	@Override
	public Component getTableCellRendererComponent(
			JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int col) {
		final JLabel l = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
		JcFont.changeFont(l, 10, true ,false);
		final JcExtendedListDelta<T> diff = mItemGetterLambda.getItem(row);
		switch(diff.mType) {
		case OLD_MISSING:  l.setForeground(Color.GRAY);  break;
		case NEW_ADDED:    l.setForeground(Color.LIGHT_GRAY);  break;
		case EQUAL:   	   l.setForeground(Color.GREEN);	break;
		case CHANGED:      l.setForeground(Color.ORANGE);   break;
		default: throw new JcXNotImplementedCaseException(diff.mType);
		}
		return l;
	}
	
	/**
	 * Maps a table row index to the delta shown in that row.
	 */
	public interface ItemGetter<T> {
		JcExtendedListDelta<T> getItem(int pIndex);
	}
}
