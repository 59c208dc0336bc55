/*
 * Wraps one Word document's COM dispatch along with the Word wrapper that reached it, and fetches
 * its VBA project lazily on first request. Equality and hashing both go by the document's full
 * name. So two wrappers built separately for the same file, as Documents.getItem does on each
 * call, compare equal and hash alike.
 */
package jc.lib.interop.com.office.word;

import com.jacob.com.Dispatch;

import jc.lib.interop.com.office.powerpoint.Slide;
import jc.lib.interop.com.office.vba.VBProject;
import jc.lib.interop.com.office.vba.VBProjectContainerIf;
import jc.lib.interop.com.util.ItemIterable;
import jc.lib.lang.JcUObject;

public class Document implements ItemIterable<Slide>, VBProjectContainerIf {
	private final Word			mParent;
	private final Dispatch		mAXDispatch;
	private VBProject<Document>	mVbProject;

	public Document(final Word pParent, final Dispatch pAXDispatch) {
		this.mParent = pParent;
		this.mAXDispatch = pAXDispatch;
	}

	public Word getParent() {
		return this.mParent;
	}

	@Override
	public VBProject<Document> getVbProject() {
		// The VBProject property is read from COM only on the first call; later calls return the
		// same cached wrapper.
		if (this.mVbProject == null) {
			final Dispatch vbp = Dispatch.get(this.mAXDispatch, "VBProject").toDispatch();
			this.mVbProject = new VBProject<>(this, vbp);
		}
		return this.mVbProject;
	}

	@Override
	public boolean equals(final Object pObj) {
		return JcUObject.equals_internal(this, pObj, (p, q) -> {
			return p.getFullName().equals(q.getFullName());
		});
	}

	@Override
	public int hashCode() {
		return this.getFullName().hashCode();
	}

	@Override
	public String toString() {
		return this.getName();
	}

	@Override
	public Dispatch getCOMDispatch() {
		return this.mAXDispatch;
	}

	@Override
	public int getCount() {
		return 0;
	}

	@Override
	public Slide getItem(final int pIndex) {
		return null;
	}
}
