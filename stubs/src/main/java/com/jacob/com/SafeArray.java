package com.jacob.com;

/**
 * Stand-in for JACOB's SafeArray (see stubs/ in the README): a two-dimensional array of
 * Variants with its own lower bounds.
 */
public class SafeArray {
	private final int[]		mLower;
	private final int[]		mCount;
	private final Variant[]	mItems;

	public SafeArray(final int pVt, final int[] pLowerBounds, final int[] pCounts) {
		mLower = pLowerBounds.clone();
		mCount = pCounts.clone();
		mItems = new Variant[pCounts[0] * pCounts[1]];
		for (int i = 0; i < mItems.length; i++) mItems[i] = new Variant(null);
	}

	/**
	 * @param pDim 1 or 2
	 */
	public int getLBound(final int pDim) {
		return mLower[pDim - 1];
	}

	public int getUBound(final int pDim) {
		return mLower[pDim - 1] + mCount[pDim - 1] - 1;
	}

	private int index(final int pI, final int pJ) {
		final int i = pI - mLower[0];
		final int j = pJ - mLower[1];
		if (i < 0 || j < 0 || i >= mCount[0] || j >= mCount[1]) throw new ComFailException(0x8002000B, "Array index out of bounds: " + pI + ", " + pJ, "SafeArray", null, 0);
		return i * mCount[1] + j;
	}

	/**
	 * A copy of the item.
	 */
	public Variant getVariant(final int pI, final int pJ) {
		return new Variant(mItems[index(pI, pJ)]);
	}

	public void setVariant(final int pI, final int pJ, final Variant pValue) {
		mItems[index(pI, pJ)] = new Variant(pValue);
	}
}
