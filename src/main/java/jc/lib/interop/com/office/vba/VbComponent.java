/*
 * Wraps one VBA component and reads its name, type and code module from COM on each call. Removal
 * calls Remove on the parent collection, passing this component's dispatch as the argument.
 */
package jc.lib.interop.com.office.vba;

import com.jacob.com.Dispatch;

public class VbComponent {
	private final VbComponents mParent;
	private final Dispatch mAXDispatch;

	public VbComponent(final VbComponents pParent, final Dispatch pAXDispatch) {
		mParent = pParent;
		mAXDispatch = pAXDispatch;
	}

	public VbComponents getParent() {
		return mParent;
	}

	public String getName() {
		return Dispatch.get(mAXDispatch, "Name").getString();
	}

	public String setName(final String pName) {
		Dispatch.put(mAXDispatch, "Name", pName);
		// Returning the name read back after the put reports what the component actually holds.
		return getName();
	}

	/**
	 * Removes this component from its project.
	 */
	public void remove() {
		Dispatch.call(mParent.getCOMDispatch(), "Remove", mAXDispatch);
	}

	public CodeModule getCodeModule() {
		final Dispatch d = Dispatch.get(mAXDispatch, "CodeModule").toDispatch();
		return new CodeModule(this, d);
	}

	public VbComponentType getType() {
		final int typeValue = Dispatch.get(mAXDispatch, "Type").getInt();
		// Type numbers with no matching constant resolve to null, so callers must check.
		return VbComponentType.resolve(typeValue);
	}

}
