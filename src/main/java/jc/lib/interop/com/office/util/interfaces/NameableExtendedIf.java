/*
 * Adds full-path name lookups that are read live from COM on every call; Presentation bases its
 * equality and hash code on getFullName.
 */
package jc.lib.interop.com.office.util.interfaces;

import com.jacob.com.Dispatch;

public interface NameableExtendedIf extends NameableIf {
	/**
	 * @return Full path and filename.
	 */
	default String getFullName() {
		return Dispatch.get(getCOMDispatch(), "FullName").getString();
	}

	default String getFullNameURLEncoded() {
		return Dispatch.get(getCOMDispatch(), "FullNameURLEncoded").getString();
	}
}
