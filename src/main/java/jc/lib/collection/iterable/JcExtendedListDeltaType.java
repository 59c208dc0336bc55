package jc.lib.collection.iterable;

public enum JcExtendedListDeltaType {
	/**
	 * Only in the old list.
	 */
	OLD_MISSING,
	/**
	 * Only in the new list.
	 */
	NEW_ADDED,
	EQUAL,
	CHANGED
}
