/*
 * Entry point to Outlook over COM. A wrapper comes from attaching to a running instance (null or
 * OutlookNotRunningException when none), from starting a new one, or from getInstance, which tries
 * to attach and starts a new one only if that fails. mCreated records whether this wrapper started
 * Outlook, and release quits only in that case, so an attached instance keeps running. Namespaces
 * come from GetNamespace with a type string.
 */
package jc.lib.interop.com.office.outlook;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;

import jc.lib.interop.com.office.outlook.enums.NameSpaceTypes;
import jc.lib.interop.com.office.outlook.exceptions.OutlookNotRunningException;
import jc.lib.interop.com.office.util.interfaces.ApplicationIf;
import jc.lib.interop.com.util.ApplicationIdentifiers;

public class Outlook implements ApplicationIf {

	private final ActiveXComponent	mAXComponent;
	private final boolean			mCreated;

	/**
	 * connectToActiveInstance gives null when no instance is found; the flag chooses between an
	 * exception and a null return.
	 */
	public static final Outlook getRunningInstance (final boolean pThrowExIfNotRunning) {
		final ActiveXComponent axcomp = ActiveXComponent.connectToActiveInstance (ApplicationIdentifiers.OUTLOOK.OleAddress);
		if (axcomp == null) {
			if (pThrowExIfNotRunning) {
				throw new OutlookNotRunningException ();
			}

			return null;
		}
		return new Outlook (axcomp, false);
	}

	public static final Outlook getRunningInstance () {
		return getRunningInstance (false);
	}

	/**
	 * Always starts a new component and marks it as created, so release will quit it.
	 */
	public static Outlook createNewInstance () {
		return new Outlook (new ActiveXComponent (ApplicationIdentifiers.OUTLOOK.OleAddress), true);
	}

	/**
	 * An attached instance comes back with mCreated false, so release leaves it open.
	 */
	public static final Outlook getInstance () {
		final Outlook inst = getRunningInstance ();
		if (inst != null) {return inst;}

		return createNewInstance ();
	}





	private Outlook (final ActiveXComponent pAXComp, final boolean pCreated) {
		this.mAXComponent = pAXComp;
		this.mCreated = pCreated;
	}

	@Override
	public void release () {
		// quit comes from ApplicationIf.
		if (this.mCreated) {
			quit ();
		}
	}

	public String getDefaultProfileName () {
		return Dispatch.get (this.mAXComponent, "DefaultProfileName").getString ();
	}

	public String getVersion () {
		return Dispatch.get (this.mAXComponent, "Version").getString ();
	}

	public NameSpace getNameSpace (final String pType) {
		final Dispatch d = Dispatch.call (this.mAXComponent, "GetNamespace", pType).toDispatch ();
		return new NameSpace (this, d);
	}

	public NameSpace getNameSpace (final NameSpaceTypes pType) {
		// The constant's toString text is what goes to GetNamespace.
		return getNameSpace (pType.toString ());
	}

	public NameSpace getNameSpace_MAPI () {
		return getNameSpace (NameSpaceTypes.MAPI);
	}

	@Override
	public ActiveXComponent getAXComponent () {
		return this.mAXComponent;
	}
}
