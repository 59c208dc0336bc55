/*
 * Entry point of the VBA version control tool. It applies the system look and feel and opens the
 * main window. It also holds the application metadata and two relocatable repository locations:
 * the version-control repository and the old-forms directory, whose locations the main window's
 * buttons can change.
 */
package jc.io.versioning.vba.versioncontrol;

import java.awt.AWTException;
import java.time.LocalDate;

import jc.io.versioning.vba.versioncontrol.gui.MainWindow;
import jc.lib.gui.JcWindowSupport;
import jc.lib.io.files.JcRepository;
import jc.lib.lang.app.JcApp;
import jc.lib.lang.app.JcAppVersion;

public class JcVbaVersionControl2 {
	public static final JcApp         APP	          = new JcApp("JC VBA Version Control", new JcAppVersion(0, 4, 2, JcAppVersion.ReleaseState.BETA), null, LocalDate.of(2022, 4, 19));
	public static final JcRepository  ROOT_DIR        = new JcRepository(JcVbaVersionControl2.class, "repository");
	public static final JcRepository  OLD_LIB_FORMS_DIR = new JcRepository(JcVbaVersionControl2.class, "oldLibDir");
	
	
	public static void main(String[] args) throws AWTException {
		JcWindowSupport.setSystemLookAndFeel();
		new MainWindow();
	}
	
}
