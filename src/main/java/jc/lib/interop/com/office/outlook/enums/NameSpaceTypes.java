/*
 * Lists namespace types; MAPI is the only constant defined here.
 */
package jc.lib.interop.com.office.outlook.enums;

public enum NameSpaceTypes {
	MAPI
}
