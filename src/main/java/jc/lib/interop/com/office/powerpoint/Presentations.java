/*
 * Wraps the application's Presentations collection; each getItem call builds a new Presentation
 * around the looked-up item, parented to the owning PowerPoint rather than to this collection.
 */
package jc.lib.interop.com.office.powerpoint;

import com.jacob.com.Dispatch;

import jc.lib.interop.com.util.ItemIterable;

public class Presentations implements ItemIterable<Presentation> {
	private final PowerPoint mParent;
	private final Dispatch mAXD;

	public Presentations(PowerPoint	pParent, Dispatch pAXD) {
		mParent = pParent;
		mAXD = pAXD;
	}

	@Override
	public Presentation getItem(int pIndex) {
		return new Presentation(mParent, getItemDispatch(pIndex));
	}

	@Override
	public Dispatch getCOMDispatch() {
		return mAXD;
	}
}
