/*
 * Common base for COM wrappers; the parent dispatch is read live from the Parent property of
 * getCOMDispatch's object.
 */
package jc.lib.interop.com.office.util.interfaces;

import com.jacob.com.Dispatch;

public interface DispatchBasedIf {
	public Dispatch getCOMDispatch();

	default Dispatch getParentDispatch() {
		return Dispatch.get(getCOMDispatch(), "Parent").toDispatch();
	}
}
