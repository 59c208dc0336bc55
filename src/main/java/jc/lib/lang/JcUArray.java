package jc.lib.lang;

import java.util.Objects;

public class JcUArray {
	/**
	 * True when an item of the array equals pItem.
	 */
	public static <T> boolean contains(final T[] pArray, final T pItem) {
		for (final T t : pArray) {
			if (Objects.equals(t, pItem)) return true;
		}
		return false;
	}

	/**
	 * The same as {@link #contains(Object[], Object)}, with the arguments the other way round.
	 */
	public static <T> boolean containsValue(final T pValue, final T[] pArray) {
		return contains(pArray, pValue);
	}
}
