/*
 * Table model with one row per method delta, showing the method name and the delta type. The Diff
 * column's class is JcExtendedListDeltaType, so TablePanel's coloring renderer draws that column.
 */
package jc.io.versioning.vba.versioncontrol.gui.jtable;

import jc.io.versioning.vba.versioncontrol.logic.Method;
import jc.lib.collection.iterable.JcExtendedListDelta;
import jc.lib.collection.iterable.JcExtendedListDeltaType;
import jc.lib.gui.controls.table.JcTableModel;

public class MethodsTableModel extends JcTableModel<JcExtendedListDelta<Method>> {
	public MethodsTableModel() {
		addColumn("Module", (t)->t.getValue().getName(), String.class);
		addColumn("Diff", (t)->t.mType, JcExtendedListDeltaType.class);
	}
}
