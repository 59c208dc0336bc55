/*
 * Walks an ItemIterable by index, up to a count read once when the iterator is made.
 */
package jc.lib.interop.com.util;

import java.util.Iterator;

public class ItemIterator<T> implements Iterator<T> {
	private final ItemIterable<T>	mParent;
	private final int				mMaxIndex;
	private int						mIndex;

	public ItemIterator(final ItemIterable<T> pIterable) {
		this.mParent = pIterable;
		this.mMaxIndex = this.mParent.getCount();
		this.mIndex = 0;
	}

	@Override
	public boolean hasNext() {
		if (this.mIndex < this.mMaxIndex) return true;
		return false;
	}

	@Override
	public T next() {
		// Incrementing first makes indices run from 1: with a count of 3, items 1, 2 and 3 are
		// fetched.
		this.mIndex++;
		return this.mParent.getItem(this.mIndex);
	}
}
