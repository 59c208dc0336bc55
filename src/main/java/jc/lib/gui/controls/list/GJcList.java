/*
 * Wraps a JList in a scroll pane, keeps a copy of the shown items, and fires an event carrying
 * this list on each left click. setListData carries the selection across a refresh.
 */
package jc.lib.gui.controls.list;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import jc.lib.lang.thread.event.JcEvent;

/**
 * A scrollable list of items, shown by their toString.
 */
public class GJcList<T> extends JScrollPane {
	private static final long serialVersionUID = -3020867104394869146L;

	public final JcEvent<GJcList<T>>	EVENT_MOUSE_LEFT_CLICK	= new JcEvent<>();
	private final JList<T>				gList					= new JList<>();
	private ArrayList<T>				mBackingList			= new ArrayList<>();

	public GJcList() {
		setViewportView(gList);
		gList.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(final MouseEvent pE) {
				if (SwingUtilities.isLeftMouseButton(pE)) EVENT_MOUSE_LEFT_CLICK.trigger(GJcList.this);
			}
		});
	}

	/**
	 * Shows the items. What was selected and is still listed (by equals) stays selected.
	 */
	@SuppressWarnings("unchecked")
	public void setListData(final List<T> pItems) {
		// This is read first because replacing the JList's model clears its selection.
		final List<T> selected = getSelectedItems();
		mBackingList = new ArrayList<>(pItems);
		gList.setListData((T[]) mBackingList.toArray());
		// Each old selected item maps to its first equal index in the new list, and items that are
		// gone give -1 and are dropped. For example, selected [b, x] over new items [a, b] selects
		// index 1 only.
		final int[] indices = selected.stream().mapToInt(mBackingList::indexOf).filter(i -> i >= 0).toArray();
		gList.setSelectedIndices(indices);
	}

	/**
	 * The first selected item, or null.
	 */
	public T getSelectedItem() {
		return gList.getSelectedValue();
	}

	public List<T> getSelectedItems() {
		return gList.getSelectedValuesList();
	}

	public List<T> getBackingList() {
		return mBackingList;
	}
}
