/*
 * Wraps a COM collection whose elements are built by a caller-supplied lambda. getItem fetches the
 * element's dispatch through the Item method and hands it, together with the stored parent, to the
 * lambda, so one class serves any element type.
 */
package jc.lib.interop.com.util;

import com.jacob.com.Dispatch;

import jc.lib.lang.JcULambda;

public class Items<TItems, TParent> implements ItemIterable<TItems> {
	private final TParent													mParent;
	private final Dispatch													mCOMDispatch;
	private final JcULambda.JcLambda_TUrV<TParent, Dispatch, TItems>	mItemCreationLambda;

	public Items(final TParent pParent, final Dispatch pCOMDispatch, final JcULambda.JcLambda_TUrV<TParent, Dispatch, TItems> pItemCreationLambda) {
		this.mParent = pParent;
		this.mCOMDispatch = pCOMDispatch;
		this.mItemCreationLambda = pItemCreationLambda;
	}

	public TParent getParent() { return this.mParent; }

	@Override
	public Dispatch getCOMDispatch() { return this.mCOMDispatch; }

	@Override
	public TItems getItem(final int pIndex) {
		final Dispatch comDispatch = Dispatch.call(this.getCOMDispatch(), "Item", pIndex).getDispatch();
		return this.mItemCreationLambda.run(this.getParent(), comDispatch);
	}
}
