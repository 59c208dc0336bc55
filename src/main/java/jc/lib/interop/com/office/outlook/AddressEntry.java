/*
 * Wraps one address entry; every getter reads a COM property on each call, text ones through
 * toString and the three enum ones by mapping an int with JcUEnum.resolveIf.
 */
package jc.lib.interop.com.office.outlook;

import com.jacob.com.Dispatch;

import jc.lib.interop.com.office.outlook.enums.OlAddressEntryUserType;
import jc.lib.interop.com.office.outlook.enums.OlDisplayType;
import jc.lib.interop.com.office.outlook.enums.OlObjectClass;
import jc.lib.lang.JcUEnum;

public class AddressEntry {
	private final AddressEntries	mParent;
	private final Dispatch			mAXD;

	public AddressEntry (final AddressEntries pParent, final Dispatch pAXDispatch) {
		this.mParent = pParent;
		this.mAXD = pAXDispatch;
	}

	public AddressEntries getParent () {
		return this.mParent;
	}

	public String getName () {
		// toString gives a text form for any variant, unlike getString, which the other classes
		// use.
		return Dispatch.get (this.mAXD, "Name").toString ();
	}

	public String getAddress () {
		return Dispatch.get (this.mAXD, "Address").toString ();
	}

	public String getID () {
		return Dispatch.get (this.mAXD, "ID").toString ();
	}

	public String getType () {
		return Dispatch.get (this.mAXD, "Type").toString ();
	}

	public OlAddressEntryUserType getAddressEntryUserType () {
		final int id = Dispatch.get (this.mAXD, "AddressEntryUserType").getInt ();
		// The int is handed to resolveIf with the enum class, which picks the constant.
		return JcUEnum.resolveIf (OlAddressEntryUserType.class, id);
	}

	public OlObjectClass getOlClass () {
		final int id = Dispatch.get (this.mAXD, "Class").getInt ();
		return JcUEnum.resolveIf (OlObjectClass.class, id);
	}

	public OlDisplayType getDisplayType () {
		final int id = Dispatch.get (this.mAXD, "DisplayType").getInt ();
		return JcUEnum.resolveIf (OlDisplayType.class, id);
	}

	public void showDetails () {
		// Invokes the entry's COM Details method; nothing is returned.
		Dispatch.call (this.mAXD, "Details");
	}
}
