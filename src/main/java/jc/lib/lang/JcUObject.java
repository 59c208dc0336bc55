package jc.lib.lang;

import java.util.Objects;
import java.util.function.BiPredicate;
import java.util.function.Function;

public class JcUObject {
	/**
	 * Null-safe: two nulls are equal, one null is not.
	 */
	public static boolean equals(final Object p1, final Object p2) {
		return Objects.equals(p1, p2);
	}

	/**
	 * For use in equals(): true for the same object, false for null or an object of another
	 * class, else the lambda's answer on both.
	 */
	@SuppressWarnings("unchecked")
	public static <T> boolean equals_internal(final T pThis, final Object pObj, final BiPredicate<T, T> pLambda) {
		if (pThis == pObj) return true;
		if (pObj == null || pObj.getClass() != pThis.getClass()) return false;
		return pLambda.test(pThis, (T) pObj);
	}

	/**
	 * Compares the keys the function gives for both items. Null keys come first.
	 */
	public static <T, U extends Comparable<U>> int compareTo(final T p1, final T p2, final Function<T, U> pKeyFunction) {
		final U key1 = pKeyFunction.apply(p1);
		final U key2 = pKeyFunction.apply(p2);
		if (key1 == null) return key2 == null ? 0 : -1;
		if (key2 == null) return 1;
		return key1.compareTo(key2);
	}
}
