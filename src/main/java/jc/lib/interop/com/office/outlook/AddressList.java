/*
 * Wraps one address list owned by a namespace; getAddressEntries builds a new collection wrapper
 * on each call, with this list as its parent.
 */
package jc.lib.interop.com.office.outlook;

import com.jacob.com.Dispatch;

public class AddressList {
	private final NameSpace	mParent;
	private final Dispatch	mAXD;

	public AddressList (final NameSpace pParent, final Dispatch pAXDispatch) {
		this.mParent = pParent;
		this.mAXD = pAXDispatch;
	}

	public NameSpace getParent () {
		return this.mParent;
	}


	public String getName () {
		return Dispatch.get (this.mAXD, "Name").getString ();
	}

	public AddressEntries getAddressEntries () {
		final Dispatch entries = Dispatch.get (this.mAXD, "AddressEntries").toDispatch ();
		return new AddressEntries (this, entries);
	}
}
