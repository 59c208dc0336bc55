/*
 * Wraps a session namespace and hands out its parts: current user, address lists, top-level
 * folders and default folders, each fetched by a COM call and built anew on each call. Folders and
 * address lists get this namespace as parent, and Recipient keeps only the dispatch.
 * Default-folder lookups pass the numeric mId of an OlDefaultFolders constant, so the type must
 * not be null.
 */
package jc.lib.interop.com.office.outlook;

import com.jacob.com.Dispatch;

import jc.lib.interop.com.office.outlook.enums.OlDefaultFolders;
import jc.lib.interop.com.office.util.interfaces.NameableIf;

public class NameSpace implements NameableIf {

	private final Outlook mParent;
	private final Dispatch mAXDispatch;

	public NameSpace (final Outlook pParent, final Dispatch pAXDispatch) {
		this.mParent = pParent;
		this.mAXDispatch = pAXDispatch;
	}

	public Outlook getParent () {
		return this.mParent;
	}

	@Override
	public Dispatch getCOMDispatch () {
		return this.mAXDispatch;
	}

	/**
	 * Recipient keeps no link back to this namespace.
	 */
	public Recipient getCurrentUser () {
		final Dispatch d = Dispatch.get (this.mAXDispatch, "CurrentUser").toDispatch ();
		return new Recipient (d);
	}

	public AddressLists getAddressLists () {
		final Dispatch d = Dispatch.get (this.mAXDispatch, "AddressLists").toDispatch ();
		return new AddressLists (this, d);
	}

	public Folders getFolders () {
		// Unlike getAddressLists, the property is fetched with Dispatch.call, not Dispatch.get.
		final Dispatch d = Dispatch.call (getCOMDispatch (), "Folders").toDispatch ();
		return new Folders (this, d);
	}

	/**
	 * The default folder of that type in pRecipient's mailbox.
	 */
	public Folder getSharedDefaultFolder (final Recipient pRecipient, final OlDefaultFolders pType) {
		// Like getDefaultFolder, it passes the numeric mId, after the recipient.
		final Dispatch d = Dispatch.call (this.mAXDispatch, "GetSharedDefaultFolder", pRecipient.getCOMDispatch (), pType.mId).toDispatch ();
		return new Folder (this, d);
	}

	public Folder getDefaultFolder (final OlDefaultFolders pFolderType) {
		final Dispatch d = Dispatch.call (getCOMDispatch (), "GetDefaultFolder", pFolderType.mId).toDispatch ();
		return new Folder (this, d);
	}

	/**
	 * Shorthand for the inbox constant.
	 */
	public Folder getDefaultFolder_Inbox () {
		return getDefaultFolder (OlDefaultFolders.olFolderInbox);
	}

	public String getType () {
		return Dispatch.get (getCOMDispatch (), "Type").getString ();
	}


}
