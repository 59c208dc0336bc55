/*
 * Wraps one open Excel workbook, exposing its sheets and its VBA project. Iteration, getCount and
 * getItem each fetch the Sheets collection anew through getWorksheets, so they reflect sheets
 * added or removed since the last call. Equality and hashing both use getFullName, so two wrappers
 * for the same workbook compare equal.
 */
package jc.lib.interop.com.office.excel;

import com.jacob.com.Dispatch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jc.lib.interop.com.office.vba.VBProject;
import jc.lib.interop.com.office.vba.VBProjectContainerIf;
import jc.lib.interop.com.util.ItemIterable;
import jc.lib.lang.JcUObject;

public class Workbook implements ItemIterable<Worksheet>, VBProjectContainerIf {

	private final Excel      mParent;
	private final Dispatch   mAXDispatch;
	/**
	 * Filled on the first getVbProject call and reused afterwards.
	 */
	private VBProject<Workbook> mVbProject;
	
	public Workbook(final Excel pParent, final Dispatch pOneworkbook) {
		mParent = pParent;
		mAXDispatch = pOneworkbook;
	}
	
	public Excel getParent() { return mParent; }
	
	/**
	 * Builds a list of all sheets at once, reading Items 1 to Count because the collection is
	 * indexed from 1.
	 */
	public List<Worksheet> getWorksheets2() {
		final ArrayList<Worksheet> ret = new ArrayList<>();
		final Dispatch sheets = Dispatch.get(mAXDispatch, "Sheets").toDispatch();
		final int sheetCount = Dispatch.get(sheets, "Count").getInt();		
		for(int i=1;i<=sheetCount;i++) {
			final Dispatch onesheet = Dispatch.invoke(sheets, "Item", Dispatch.Get, new Object[] { i }, new int[0]).getDispatch();
			final Worksheet ws = new Worksheet(this, onesheet);
			ret.add(ws);
		}
		return ret;
	}
	public Sheets getWorksheets() {
		final Dispatch sheets = Dispatch.get(mAXDispatch, "Sheets").toDispatch();
		return new Sheets(this, sheets);
	}
	
	@Override
	public VBProject<Workbook> getVbProject() {
		if(mVbProject == null) {
			final Dispatch vbp = Dispatch.get(mAXDispatch, "VBProject").toDispatch();
			mVbProject = new VBProject<Workbook>(this, vbp);
		}
		return mVbProject;
	}
	
	@Override public boolean equals(Object pObj) {
		return JcUObject.equals_internal(this, pObj, (p,q)->p.getFullName().equals(q.getFullName()));
	}
	
	/**
	 * Must stay on the same key as equals, or hashed sets would keep duplicate wrappers of one
	 * workbook.
	 */
	@Override public int hashCode() {
		return getFullName().hashCode();
	}
	
	@Override public Iterator<Worksheet> iterator() {
		return getWorksheets().iterator();
	}
	
	@Override
	public int getCount() {
		return getWorksheets().getCount();
	}
	
	@Override
	public Worksheet getItem(int pIndex) {
		return getWorksheets().getItem(pIndex);
	}
	
	@Override public String toString() { return getName(); }

	@Override
	public Dispatch getCOMDispatch() {
		return mAXDispatch;
	}
	
}
