package jc.lib.io.files;

import java.io.File;
import java.util.prefs.Preferences;

import javax.swing.JFileChooser;

/**
 * A folder location kept per owner class and key across runs, in the user preferences of the
 * owner's package.
 */
public class JcRepository {
	private final Preferences	mPrefs;
	private final String		mKey;

	public JcRepository(final Class<?> pOwner, final String pKey) {
		mPrefs = Preferences.userNodeForPackage(pOwner);
		mKey = pKey;
	}

	/**
	 * The stored folder, by default the one named like the key in the working directory.
	 */
	public File getLocationDir() {
		return new File(mPrefs.get(mKey, new File(mKey).getAbsolutePath()));
	}

	/**
	 * Asks for a folder and stores it. Cancel keeps the old one.
	 */
	public void changeLocation() {
		final JFileChooser fc = new JFileChooser(getLocationDir());
		fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		fc.setDialogTitle("Location of " + mKey);
		if (fc.showOpenDialog(null) != JFileChooser.APPROVE_OPTION) return;
		mPrefs.put(mKey, fc.getSelectedFile().getAbsolutePath());
	}
}
