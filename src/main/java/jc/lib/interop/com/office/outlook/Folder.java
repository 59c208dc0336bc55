/*
 * Wraps one mail folder together with its namespace. getItems wraps the folder's contents
 * generically as UnknownObject, and getFolders wraps the subfolders with this folder as parent, so
 * their items get this folder's namespace.
 */
package jc.lib.interop.com.office.outlook;

import com.jacob.com.Dispatch;

import jc.lib.interop.com.office.outlook.util.UnknownObject;
import jc.lib.interop.com.office.util.interfaces.NameableIf;
import jc.lib.interop.com.util.Items;

public class Folder implements NameableIf{

	private final NameSpace mParent;
	private final Dispatch mAXDispatch;

	public Folder (final NameSpace pParent, final Dispatch pAXDispatch) {
		this.mParent = pParent;
		this.mAXDispatch = pAXDispatch;
	}

	public NameSpace getParent () {
		return this.mParent;
	}

	@Override
	public Dispatch getCOMDispatch () {
		return this.mAXDispatch;
	}

	public Items<UnknownObject<NameSpace>, NameSpace> getItems () {
		final var comDispatch = Dispatch.call (getCOMDispatch (), "Items").getDispatch ();
		// The lambda is the factory that Items uses to build each element from the namespace and
		// the element's dispatch.
		return new Items<> (getParent (), comDispatch, (pParent, pDispatch) -> new UnknownObject<> (pParent, pDispatch));
	}

	public Folders getFolders () {
		final Dispatch d = Dispatch.get (getCOMDispatch (), "Folders").toDispatch ();
		return new Folders (this, d);
	}
}
