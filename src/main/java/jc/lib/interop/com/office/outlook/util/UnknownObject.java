package jc.lib.interop.com.office.outlook.util;

import com.jacob.com.Dispatch;

import jc.lib.interop.com.office.util.interfaces.DispatchBasedIf;
import jc.lib.interop.com.office.util.interfaces.ParentableIf;

/**
 * A COM object of unknown kind; read it through its dispatch, for instance with JcComDispatch.
 */
public class UnknownObject<T> implements ParentableIf<T>, DispatchBasedIf {
	private final T			mParent;
	private final Dispatch	mAXDispatch;

	public UnknownObject(final T pParent, final Dispatch pAXDispatch) {
		mParent = pParent;
		mAXDispatch = pAXDispatch;
	}

	@Override
	public T getParent() {
		return mParent;
	}

	@Override
	public Dispatch getCOMDispatch() {
		return mAXDispatch;
	}
}
