/*
 * Wraps one shape on a slide and keeps that slide as its parent; the name is read from COM on
 * every call.
 */
package jc.lib.interop.com.office.powerpoint;

import com.jacob.com.Dispatch;

public class Shape {
	private final Slide mParent;
	private final Dispatch	mAXDispatch;

	public Shape(final Slide pParent, final Dispatch pAXDispatch) {
		mParent = pParent;
		mAXDispatch = pAXDispatch;
	}

	public Slide getParent() {
		return mParent;
	}

	public String getName() {
		return Dispatch.get(mAXDispatch, "Name").getString();
	}
}
