package jc.lib.java.environment;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;

public class JcEnvironmentDesktop {
	/**
	 * Opens the folder in the system's file manager. Throws IOException where there is none.
	 */
	public static void showInFileExplorer(final File pDir) throws IOException {
		if (!Desktop.isDesktopSupported() || !Desktop.getDesktop().isSupported(Desktop.Action.OPEN)) {
			throw new IOException("No file manager can be opened for '" + pDir + "'");
		}
		Desktop.getDesktop().open(pDir);
	}
}
