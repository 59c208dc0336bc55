/*
 * Wraps a COM collection of address entries; getItem fetches one entry by index and links it back
 * to this collection.
 */
package jc.lib.interop.com.office.outlook;

import com.jacob.com.Dispatch;

import jc.lib.interop.com.util.ItemIterable;

public class AddressEntries implements ItemIterable<AddressEntry> {
	private final AddressList	mParent;
	private final Dispatch		mAXD;

	public AddressEntries (final AddressList pParent, final Dispatch pAXD) {
		this.mParent = pParent;
		this.mAXD = pAXD;
	}

	public AddressList getParent () {
		return this.mParent;
	}

	@Override
	public AddressEntry getItem (final int pIndex) {
		// The index goes to COM unchanged, and each call builds a new wrapper.
		final Dispatch item = Dispatch.call (this.mAXD, "Item", pIndex).getDispatch ();
		return new AddressEntry (this, item);
	}

	@Override
	public Dispatch getCOMDispatch () {
		return this.mAXD;
	}

}
