/*
 * Wraps a folder collection reached either from a folder or from a namespace. The constructor used
 * sets exactly one of the two parent fields and leaves the other null. getParent returns whichever
 * one is set, and getItem gives every folder the namespace behind that parent.
 */
package jc.lib.interop.com.office.outlook;

import com.jacob.com.Dispatch;

import jc.lib.interop.com.office.util.interfaces.NameableIf;
import jc.lib.interop.com.util.ItemIterable;

public class Folders implements ItemIterable<Folder>, NameableIf {

	private final Folder		mParentFolder;
	private final NameSpace		mParentNamespace;
	private final Dispatch		mAXDispatch;

	public Folders (final Folder pParent, final Dispatch pAXDispatch) {
		this.mParentFolder = pParent;
		this.mParentNamespace = null;
		this.mAXDispatch = pAXDispatch;
	}

	public Folders (final NameSpace pNameSpace, final Dispatch pDispatch) {
		this.mParentFolder = null;
		this.mParentNamespace = pNameSpace;
		this.mAXDispatch = pDispatch;
	}

	/**
	 * The return type is Object, so callers check or cast it.
	 */
	public Object getParent () {
		if (this.mParentFolder != null) {
			return this.mParentFolder;
		}

		return this.mParentNamespace;
	}

	public Folder getParentFolder () {
		return this.mParentFolder;
	}

	public NameSpace getParentNamespace () {
		return this.mParentNamespace;
	}

	@Override
	public Dispatch getCOMDispatch () {
		return this.mAXDispatch;
	}

	@Override
	public Folder getItem (final int pIndex) {
		// The index goes to COM's Item unchanged.
		final Dispatch d = Dispatch.call (getCOMDispatch (), "Item", pIndex).getDispatch ();
		// Each folder gets the namespace that owns this collection, directly or through its folder.
		return new Folder (this.mParentFolder == null ? this.mParentNamespace : this.mParentFolder.getParent (), d);
	}
}
