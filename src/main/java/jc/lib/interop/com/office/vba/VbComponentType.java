/*
 * Maps VBA component type numbers to an export file extension, a short name and a long name.
 * resolve scans the constants in order and returns null when none matches: 11 gives
 * vbext_ct_ActiveXDesigner, while 4 gives null. Class and document modules share the same
 * extension.
 */
package jc.lib.interop.com.office.vba;

public enum VbComponentType {
	vbext_ct_StdModule(1, ".bas", "Module", "Standard module"),
	vbext_ct_ClassModule(2, ".cls", "Class", "Class module"),
	vbext_ct_MSForm(3, ".frm", "Form", "Microsoft Form"),
	vbext_ct_ActiveXDesigner(11, "", "ActiveX", "ActiveX Designer"),
	vbext_ct_Document(100, ".cls", "Document", "Document Module"),
 ;

	public final int	mValue;
	public final String	mFileExt;
	public final String	mName;
	public final String	mExtendedName;

	public static VbComponentType resolve(final int pValue) {
		for (final VbComponentType t : values()) {
			if (t.mValue == pValue) return t;
		}
		return null;
	}

	VbComponentType(final int pValue, final String pFileExt, final String pName, final String pExtendedName) {
		mValue = pValue;
		mFileExt = pFileExt;
		mName = pName;
		mExtendedName = pExtendedName;
	}
}
