/*
 * Default name lookup shared by COM wrappers; it returns an empty string without calling COM when
 * there is no dispatch.
 */
package jc.lib.interop.com.office.util.interfaces;

import com.jacob.com.Dispatch;

public interface NameableIf extends DispatchBasedIf {

	/**
	 * @return 	Name without path.
	 */
	default String getName() {
		final Dispatch d = getCOMDispatch();
		if (d == null) return "";
		return Dispatch.get(d, "Name").getString();
	}
}
