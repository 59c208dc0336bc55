/*
 * Lets a COM collection be walked with for-each: the default count reads the Count property, items
 * come from the Item method, and iteration runs through ItemIterator.
 */
package jc.lib.interop.com.util;

import com.jacob.com.Dispatch;

import java.util.Iterator;

import jc.lib.interop.com.office.util.interfaces.DispatchBasedIf;

public interface ItemIterable<T> extends Iterable<T>, DispatchBasedIf {
	T getItem(int pIndex);

	@Override
	default Iterator<T> iterator() { return new ItemIterator<>(this); }

	default int getCount() { return Dispatch.get(this.getCOMDispatch(), "Count").getInt(); }

	default Dispatch getItemDispatch(final int pIndex) {
		return Dispatch.call(this.getCOMDispatch(), "Item", pIndex).getDispatch();
	}
}
