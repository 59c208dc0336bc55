package jc.lib.lang.thread.event;

import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * Listeners are called in the order they were added.
 */
public class JcEvent<T> {
	private final ArrayList<Consumer<T>> mListeners = new ArrayList<>();

	public void addListener(final Consumer<T> pListener) {
		mListeners.add(pListener);
	}

	public void trigger(final T pParam) {
		for (final Consumer<T> listener : new ArrayList<>(mListeners)) {
			listener.accept(pParam);
		}
	}
}
