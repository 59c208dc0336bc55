/*
 * Scrollable table of deltas that republishes selection changes as EVENT_SELECTED. The same list
 * given to setDiff is stored in mDiffs and passed to the table model. The cell renderer and
 * getSelectedDelta therefore index that one list with the table's row numbers.
 */
package jc.io.versioning.vba.versioncontrol.gui.jtable;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;

import jc.lib.collection.iterable.JcExtendedListDelta;
import jc.lib.collection.iterable.JcExtendedListDeltaType;
import jc.lib.gui.controls.table.JcTable;
import jc.lib.gui.controls.table.JcTableModel;
import jc.lib.gui.panel.JcCPanel;
import jc.lib.lang.thread.event.JcEvent;

public class TablePanel<T> extends JcCPanel {
	private static final long serialVersionUID = -7106814664704217243L;
	
	public static class EventParam<T> {
		public final JcTable<JcExtendedListDelta<T>> mSource;
		public final ListSelectionEvent mEvent;

		public EventParam(JcTable<JcExtendedListDelta<T>> pSource, ListSelectionEvent pEvent) {
			mSource = pSource;
			mEvent = pEvent;
		}
	}
	
	/**
	 * Fires for every selection event, including adjusting ones; listeners filter those
	 * themselves.
	 */
	public final JcEvent<EventParam<T>> EVENT_SELECTED = new JcEvent<>();
	private final JcTable<JcExtendedListDelta<T>> gTable;
	private final JcTableModel<JcExtendedListDelta<T>> mTableModel;
	private ArrayList<JcExtendedListDelta<T>> mDiffs;

	
	public TablePanel(JcTableModel<JcExtendedListDelta<T>> pTableModel) {
		mTableModel = pTableModel;
		setLayout(new BorderLayout());
	
		gTable = new JcTable<>();
		gTable.setModel(mTableModel);
		// The viewport size is taken from the table's preferred size at construction, before any
		// rows exist.
		gTable.setPreferredScrollableViewportSize(gTable.getPreferredSize());
		gTable.setFillsViewportHeight(true);
		gTable.getSelectionModel().addListSelectionListener(e->EVENT_SELECTED.trigger(new EventParam<>(gTable, e)));
		// This renderer is used only for columns whose declared class is JcExtendedListDeltaType.
		gTable.setDefaultRenderer(JcExtendedListDeltaType.class, new MyTableCellRenderer<>(pIndex->getDelta(pIndex)));
		
		add(new JScrollPane(gTable));
	
	}
	/**
	 * Column widths are recomputed after the model receives the new rows.
	 */
	public void setDiff(ArrayList<JcExtendedListDelta<T>> pDiffs) {
		mDiffs = pDiffs;
		mTableModel.setItems(mDiffs);
		
		gTable.repaint();
		gTable.resizeColumnWidth();
		
	}
	
	public JcExtendedListDelta<T> getSelectedDelta() {
		final int row = gTable.getSelectedRow();
		// getSelectedRow returns -1 when nothing is selected.
		if (row < 0) return null;
		return getDelta(row);
	}
	public JcExtendedListDelta<T> getDelta(int pIndex) {
		// Null until diffs are set, or after null is set; an index outside the list makes
		// ArrayList.get throw.
		if (mDiffs == null) return null;
		return mDiffs.get(pIndex);
	}
}
