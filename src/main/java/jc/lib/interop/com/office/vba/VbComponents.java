/*
 * Wraps a VBA project's component collection: it counts, looks up and adds components, returning
 * each as a new VbComponent parented to this collection, and it caches the editor object after the
 * first request.
 */
package jc.lib.interop.com.office.vba;

import com.jacob.com.Dispatch;

import jc.lib.interop.com.util.ItemIterable;

public class VbComponents implements ItemIterable<VbComponent> {
	private final VBProject<?> mParent;
	private final Dispatch mAXDispatch;

	private VBE	mVbe;

	public VbComponents(VBProject<?> pParent, Dispatch pAXDispatch) {
		mParent = pParent;
		mAXDispatch = pAXDispatch;
	}

	public VBProject<?> getParent() {
		return mParent;
	}

	@Override
	public int getCount() {
		return Dispatch.get(mAXDispatch, "Count").getInt();
	}

	@Override
	public VbComponent getItem(int pIndex) {
		final Dispatch item = Dispatch.call(mAXDispatch, "Item", pIndex).toDispatch();
		return new VbComponent(this, item);
	}

	public VBE getVBE() {
		// Cached after the first lookup, so later calls return the same VBE wrapper.
		if (mVbe == null) {
			final Dispatch vbe = Dispatch.get(mAXDispatch, "VBE").toDispatch();
			mVbe = new VBE(this, vbe);
		}
		return mVbe;
	}

	public VbComponent add(final VbComponentType pType) {
		// The enum's numeric value is what Add receives; for example, vbext_ct_ClassModule sends
		// 2.
		final Dispatch item = Dispatch.call(mAXDispatch, "Add", pType.mValue).toDispatch();
		return new VbComponent(this, item);
	}

	@Override
	public Dispatch getCOMDispatch() {
		return mAXDispatch;
	}
}
