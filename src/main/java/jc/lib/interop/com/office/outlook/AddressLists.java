/*
 * Wraps the namespace's address lists; getItem gets each list through ItemIterable's
 * getItemDispatch and gives it the namespace as parent, not this collection.
 */
package jc.lib.interop.com.office.outlook;

import com.jacob.com.Dispatch;

import jc.lib.interop.com.util.ItemIterable;

public class AddressLists implements ItemIterable<AddressList>{

	private final NameSpace		mNamespace;
	private final Dispatch mAXD;
	public AddressLists (final NameSpace pNameSpace, final Dispatch pAXD) {
		this.mNamespace = pNameSpace;
		this.mAXD = pAXD;
	}

	@Override
	public AddressList getItem(final int pIndex) {
		return new AddressList (this.mNamespace, getItemDispatch (pIndex));
	}

	@Override
	public Dispatch getCOMDispatch () {
		return this.mAXD;
	}

}
