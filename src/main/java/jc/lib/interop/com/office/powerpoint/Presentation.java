/*
 * Wraps one open presentation's COM object and exposes its slides, its VBA project and its name
 * properties. Count, item lookup and iteration each fetch a fresh Slides collection and delegate
 * to it, while the VBA project wrapper is fetched once and cached. Equality and hash code both use
 * the full path.
 */
package jc.lib.interop.com.office.powerpoint;

import com.jacob.com.Dispatch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jc.lib.interop.com.office.vba.VBProject;
import jc.lib.interop.com.office.vba.VBProjectContainerIf;
import jc.lib.interop.com.util.ItemIterable;
import jc.lib.lang.JcUObject;

public class Presentation implements ItemIterable<Slide>, VBProjectContainerIf {
	private final PowerPoint mParent;
	private final Dispatch mAXDispatch;
	private VBProject<Presentation> mVbProject;

	public Presentation(final PowerPoint pParent, final Dispatch pAXDispatch) {
		mParent = pParent;
		mAXDispatch = pAXDispatch;
	}

	public PowerPoint getParent() {
		return mParent;
	}

	public List<Slide> getWorksheets2() {
		final List<Slide> ret = new ArrayList<>();
		final Dispatch sheets = Dispatch.get(mAXDispatch, "Sheets").toDispatch();
		final int sheetCount = Dispatch.get(sheets, "Count").getInt();
		for (int i = 1; i <= sheetCount; ++i) {
			final Dispatch onesheet = Dispatch.invoke(sheets, "Item", Dispatch.Get, new Object[] { Integer.valueOf(i) }, new int[0]).getDispatch();
			final Slide ws = new Slide(this, onesheet);
			ret.add(ws);
		}
		return ret;
	}

	public Slides getSlides() {
		final Dispatch slides = Dispatch.get(mAXDispatch, "Slides").toDispatch();
		return new Slides(this, slides);
	}

	@Override
	public VBProject<Presentation> getVbProject() {
		// Because this wrapper is cached, the components collection it caches in turn is also
		// reused on later calls.
		if (mVbProject == null) {
			final Dispatch vbp = Dispatch.get(mAXDispatch, "VBProject").toDispatch();
			mVbProject = new VBProject<>(this, vbp);
		}
		return mVbProject;
	}

	@Override
	public boolean equals(final Object pObj) {
		// Comparing by full name lets separate wrappers of the same presentation, such as those
		// from two getItem calls, compare equal; hashCode uses the same key to stay consistent.
		return JcUObject.equals_internal(this, pObj, (p, q) -> p.getFullName().equals(q.getFullName()));
	}

	@Override
	public int hashCode() {
		return getFullName().hashCode();
	}

	@Override
	public Iterator<Slide> iterator() {
		return getSlides().iterator();
	}

	@Override
	public int getCount() {
		return getSlides().getCount();
	}

	@Override
	public Slide getItem(final int pIndex) {
		return getSlides().getItem(pIndex);
	}

	@Override
	public String toString() {
		return getName();
	}

	@Override
	public Dispatch getCOMDispatch() {
		return mAXDispatch;
	}
}
