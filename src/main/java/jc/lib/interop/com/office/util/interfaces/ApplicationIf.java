/*
 * Application lifecycle for named COM objects: dispose defaults to invoking Quit with no
 * arguments, and implementers decide in release when to dispose.
 */
package jc.lib.interop.com.office.util.interfaces;

import com.jacob.com.Variant;

public interface ApplicationIf extends AXBasedIf, NameableIf {
	public void release();

	public default void dispose() {
		quit();
	}

	default public void quit() {
		getAXComponent().invoke("Quit", new Variant[] {});
	}

	default public void setVisible(final boolean pVisible) {
		getAXComponent().setProperty("Visible", pVisible);
	}
}
