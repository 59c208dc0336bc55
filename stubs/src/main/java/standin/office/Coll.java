package standin.office;

import java.util.List;
import java.util.function.Supplier;

/**
 * Stand-in for an Office collection (see stubs/ in the README): Count and a 1-based Item(i),
 * read anew from the folder on each call.
 */
class Coll extends ComObject {
	private final Supplier<List<? extends ComObject>> mItems;

	Coll(final App pApp, final Object pParent, final Supplier<List<? extends ComObject>> pItems) {
		super(pApp, pParent);
		mItems = pItems;
	}

	protected List<? extends ComObject> items() {
		return mItems.get();
	}

	@Override
	protected Object member(final String pKey, final Object[] pArgs) {
		switch (pKey) {
		case "Count/0":
			return items().size();
		case "Item/1":
			final List<? extends ComObject> items = items();
			final int i = intArg(pArgs[0]);
			if (i < 1 || i > items.size()) throw fail("Index " + i + " out of range 1.." + items.size());
			return items.get(i - 1);
		default:
			return super.member(pKey, pArgs);
		}
	}
}
