/*
 * Wraps one slide of a presentation and reads its name live from COM. getShapes fetches the Shapes
 * collection again and returns a new wrapper on each call.
 */
package jc.lib.interop.com.office.powerpoint;

import com.jacob.com.Dispatch;

public class Slide {
	private final Presentation mParent;
	private final Dispatch	mAXDispatch;

	public Slide(final Presentation pParent, final Dispatch pAXDispatch) {
		mParent = pParent;
		mAXDispatch = pAXDispatch;
	}

	public Presentation getParent() {
		return mParent;
	}

	public String getName() {
		return Dispatch.get(mAXDispatch, "Name").getString();
	}

	public Shapes getShapes() {
		final Dispatch shapes = Dispatch.get(mAXDispatch, "Shapes").toDispatch();
		return new Shapes(this, shapes);
	}
}
