package jc.lib.math;

public class JcUMath {
	/**
	 * True when pValue lies between pMin and pMax, both inclusive.
	 */
	public static boolean isOnRange(final int pValue, final int pMin, final int pMax) {
		return pMin <= pValue && pValue <= pMax;
	}
}
