package jc.lib.gui.windows;

import java.awt.Component;
import java.awt.Cursor;

public class JcSpinner {
	/**
	 * Runs the task with the owner's wait cursor shown and restores the cursor after it, also
	 * after a failure.
	 */
	public static void run(final Component pOwner, final Runnable pTask) {
		final Cursor old = pOwner.getCursor();
		pOwner.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		try {
			pTask.run();
		} finally {
			pOwner.setCursor(old);
		}
	}
}
