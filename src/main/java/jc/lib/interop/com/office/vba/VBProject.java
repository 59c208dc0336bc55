/*
 * Wraps a VBA project owned by a parent of any type and fetches its component collection lazily. A
 * COM failure during that fetch is rethrown as VBProjectProtectedException, which carries over the
 * original HRESULT, message, source and help data.
 */
package jc.lib.interop.com.office.vba;

import com.jacob.com.ComFailException;
import com.jacob.com.Dispatch;

public class VBProject<T> {
	private final T	mParent;
	private final Dispatch mAXDispatch;

	private VbComponents mVbComponents;

	public static class VBProjectProtectedException extends ComFailException {
		private static final long serialVersionUID = 3069439158803532880L;

		public VBProjectProtectedException(final ComFailException pE) {
			super(pE.getHResult(), pE.getMessage(), pE.getSource(), pE.getHelpFile(), pE.getHelpContext());
		}
	}

	public VBProject(final T pParent, final Dispatch pAXDispatch) {
		mParent = pParent;
		mAXDispatch = pAXDispatch;
	}

	public T getParent() {
		return mParent;
	}

	public VbComponents getVBComponents() {
		if (mVbComponents == null) {
			try {
				final Dispatch vbp = Dispatch.get(mAXDispatch, "VBComponents").toDispatch();
				mVbComponents = new VbComponents(this, vbp);
			} catch (final ComFailException e) {
				throw new VBProjectProtectedException(e);
			}
		}
		return mVbComponents;
	}

}
