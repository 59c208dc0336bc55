/*
 * For objects backed by an ActiveXComponent; the default getCOMDispatch returns that component
 * itself, since it is a Dispatch.
 */
package jc.lib.interop.com.office.util.interfaces;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;

public interface AXBasedIf extends DispatchBasedIf {
	public ActiveXComponent getAXComponent();

	@Override
	default Dispatch getCOMDispatch() {
		return getAXComponent();
	}
}
