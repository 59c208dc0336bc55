/*
 * Typed accessor for the wrapper one level up in an object tree.
 */
package jc.lib.interop.com.office.util.interfaces;

public interface ParentableIf<TParent> {
	TParent getParent();

}
