/*
 * Holds a recipient's COM dispatch, which NameSpace passes to GetSharedDefaultFolder; getName
 * reads Name on each call.
 */
package jc.lib.interop.com.office.outlook;

import com.jacob.com.Dispatch;

public class Recipient {

	private final Dispatch mAXDispatch;

	public Recipient (final Dispatch pAXDispatch) {
		this.mAXDispatch = pAXDispatch;
	}

	public Dispatch getCOMDispatch () {
		return this.mAXDispatch;
	}

	public String getName () {
		return Dispatch.get (this.mAXDispatch, "Name").getString ();
	}
}
