/*
 * Table model with one row per module delta and three columns: module name, the display name of
 * its VBA component type, and the delta type. TablePanel colors the delta type column through its
 * renderer registered for JcExtendedListDeltaType.
 */
package jc.io.versioning.vba.versioncontrol.gui.jtable;

import jc.io.versioning.vba.versioncontrol.logic.Module;
import jc.lib.collection.iterable.JcExtendedListDelta;
import jc.lib.collection.iterable.JcExtendedListDeltaType;
import jc.lib.gui.controls.table.JcTableModel;
import jc.lib.interop.com.office.vba.VbComponentType;

public class ModulesTableModel extends JcTableModel<JcExtendedListDelta<Module>> {
	public ModulesTableModel() {
		addColumn("Module", (t)->t.getValue().getName(), String.class);
		addColumn("Type" , (t)->t.getValue().getType().mName, VbComponentType.class);
		addColumn("Diff" , (t)->t.mType, JcExtendedListDeltaType.class);
	}
}
