/*
 * Wraps the editor object reached from a VbComponents collection and keeps that collection as its
 * parent; only its name is exposed, read live from COM.
 */
package jc.lib.interop.com.office.vba;

import com.jacob.com.Dispatch;

/**
 * Class VBE represents a Visual Basic Editor.
 */
public class VBE {
	private final VbComponents mParent;
	private final Dispatch mAXDispatch;

	public VBE(VbComponents pParent, Dispatch pAXD) {
		mParent = pParent;
		mAXDispatch = pAXD;
	}

	public VbComponents getParent() {
		return mParent;
	}

	public String getName() {
		return Dispatch.get(mAXDispatch, "Name").getString();
	}

}
