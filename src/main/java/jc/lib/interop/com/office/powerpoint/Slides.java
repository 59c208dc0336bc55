/*
 * Wraps a presentation's Slides collection; getItem turns each looked-up item into a new Slide
 * parented to the presentation, and Presentation's own count, item and iteration methods delegate
 * here.
 */
package jc.lib.interop.com.office.powerpoint;

import com.jacob.com.Dispatch;

import jc.lib.interop.com.util.ItemIterable;

public class Slides implements ItemIterable<Slide> {
	private final Presentation mParent;
	private final Dispatch mAXD;

	public Slides(Presentation	pParent, Dispatch pAXD) {
		mParent = pParent;
		mAXD = pAXD;
	}

	@Override
	public Slide getItem(int pIndex) {
		return new Slide(mParent, getItemDispatch(pIndex));
	}

	@Override
	public Dispatch getCOMDispatch() {
		return mAXD;
	}
}
