/*
 * Marks a COM object with full-path naming that can hand out its VBA project.
 */
package jc.lib.interop.com.office.vba;

import jc.lib.interop.com.office.util.interfaces.NameableExtendedIf;

public interface VBProjectContainerIf extends NameableExtendedIf {
	public VBProject<?> getVbProject();
}
