/*
 * Wraps an Excel application reached through Jacob, either connected to a running instance or
 * newly started, and lists its open workbooks. The mCreated flag set by the factory methods
 * decides whether release disposes the instance.
 */
package jc.lib.interop.com.office.excel;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;

import java.util.ArrayList;

import jc.lib.interop.com.office.util.interfaces.ApplicationIf;
import jc.lib.interop.com.util.ApplicationIdentifiers;

public class Excel implements ApplicationIf {
	
	public static final Excel getRunningInstance() {
		// A null result means no active instance; getInstance then starts a new one.
		final ActiveXComponent axcomp = ActiveXComponent.connectToActiveInstance( ApplicationIdentifiers.EXCEL.OleAddress );
		if(axcomp==null) return null;
		return new Excel(axcomp, false);
	}
	public static Excel createNewInstance() {
		return new Excel(new ActiveXComponent(ApplicationIdentifiers.EXCEL.OleAddress), true);
	}
	public static final Excel getInstance() {
		final Excel inst = Excel.getRunningInstance();
		if(inst != null)
			return inst;
		return createNewInstance();
	}
	
	private final ActiveXComponent	mAXComponent;
	/**
	 * True only for an instance started through createNewInstance.
	 */
	private final boolean mCreated;
	
	private Excel(final ActiveXComponent pAXComp, final boolean pCreated) {
		mAXComponent = pAXComp;
		mCreated = pCreated;
	}
	
	public ArrayList<Workbook> getWorkbooks(){
		final ArrayList<Workbook> ret = new ArrayList<>();
		final Dispatch workbooks = mAXComponent.getProperty("Workbooks").getDispatch();
		final int count = Dispatch.get(workbooks, "Count").getInt();
		// The Workbooks collection is indexed from 1, so a Count of 3 reads Items 1, 2 and 3.
		for(int i=1;i<=count;i++) {
			final Dispatch oneworkbook = Dispatch.invoke(workbooks, "Item", Dispatch.Get, new Object[] { i }, new int[0]).getDispatch();
			final Workbook wb = new Workbook(this, oneworkbook);
			ret.add(wb);
		}
		return ret;
	}
	
	@Override public String toString() {
		return getName();
	}
	
	@Override
	public void release() {
		// An instance that was already running is left open, so releasing does not close an Excel
		// the user started.
		if(this.mCreated)
			this.dispose();
	}
	@Override
	public ActiveXComponent getAXComponent() {
		return this.mAXComponent;
	}
}
