/*
 * Wraps a slide's Shapes collection; getItem wraps each looked-up item in a new Shape whose parent
 * is the owning slide, not this collection.
 */
package jc.lib.interop.com.office.powerpoint;

import com.jacob.com.Dispatch;

import jc.lib.interop.com.util.ItemIterable;

public class Shapes implements ItemIterable<Shape> {
	private final Slide mParent;
	private final Dispatch mAXD;

	public Shapes(Slide	pParent, Dispatch pAXD) {
		mParent = pParent;
		mAXD = pAXD;
	}

	@Override
	public Shape getItem(int pIndex) {
		return new Shape(mParent, getItemDispatch(pIndex));
	}

	@Override
	public Dispatch getCOMDispatch() {
		return mAXD;
	}
}
