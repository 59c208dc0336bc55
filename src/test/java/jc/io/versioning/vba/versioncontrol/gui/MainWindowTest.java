/*
 * Drives the main window through WindowDriver against an office folder and a repository folder
 * built fresh in a temporary directory for each test. setUp writes an Excel book with the modules
 * Same, Changed and New, plus a PowerPoint file. It fills the repository with Same, Changed, Old
 * and a form module called Dialog, then stores both folders in a system property and in the
 * program's user preferences. Each test calls start(), clicks documents, rows and buttons, and
 * checks tables, text panes, colours, dialogs and files. tearDown closes whatever window was
 * started.
 */
package jc.io.versioning.vba.versioncontrol.gui;

import static jc.io.versioning.vba.versioncontrol.gui.WindowDriver.all;
import static jc.io.versioning.vba.versioncontrol.gui.WindowDriver.closeDialogs;
import static jc.io.versioning.vba.versioncontrol.gui.WindowDriver.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.SystemTray;
import java.awt.TrayIcon;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.prefs.Preferences;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import jc.io.versioning.vba.versioncontrol.JcVbaVersionControl2;
import jc.lib.gui.panels.editing.JcTextEditorPanel;
import jc.lib.interop.com.office.StandInFolder;
import jc.lib.io.files.JcRepository;

/**
 * The main window's jobs, driven through its controls on a stand-in folder and a repository.
 */
class MainWindowTest {
	/**
	 * The application folder followed by the document folder, prefixed to each module file of the
	 * book.
	 */
	private static final String	BOOK		= "Excel.Application/Book1.xlsm/";
	/**
	 * The two texts differ only in B's assignment (2 against 3), so the methods table shows A as
	 * EQUAL and B as CHANGED.
	 */
	private static final String	CHANGED_DOC	= "Sub A()\n  x = 1\nEnd Sub\nSub B()\n  y = 2\nEnd Sub";
	private static final String	CHANGED_SVN	= "Sub A()\n  x = 1\nEnd Sub\nSub B()\n  y = 3\nEnd Sub";
	/**
	 * Module rows sorted by name, each as name, kind and state; Dialog is of type 3 and shows as
	 * Form.
	 */
	private static final String	TABLE		= "[Changed Module CHANGED, Dialog Form OLD_MISSING, New Class NEW_ADDED, Old Module OLD_MISSING, Same Module EQUAL]";

	@TempDir
	Path						mTmp;
	private StandInFolder		mOffice;
	private StandInFolder		mRepo;
	/**
	 * Stays null until start() runs, so tearDown has nothing to close in tests that never started
	 * the program.
	 */
	private WindowDriver		mDriver;

	@BeforeEach
	void setUp() throws Exception {
		mOffice = new StandInFolder(mTmp.resolve("office"));
		mOffice.write(BOOK + "Same.bas", "Sub Hello()\n  MsgBox \"Hi\"\nEnd Sub\n");
		// The office text ends in a newline; the tests expect it to be gone in the pane and in
		// committed text, and back in text written into the book.
		mOffice.write(BOOK + "Changed.bas", CHANGED_DOC + "\n");
		mOffice.write(BOOK + "New.cls", "Private mX\n");
		// A document of a second application, so the list holds more than Excel books.
		mOffice.write("PowerPoint.Application/Talk.pptm/Slide1.txt", "Title\n");
		mRepo = new StandInFolder(mTmp.resolve("repo"));
		repoModule("Same", 1, "Sub Hello()\n  MsgBox \"Hi\"\nEnd Sub");
		repoModule("Changed", 1, CHANGED_SVN);
		// Old exists only in the repository and New only in the book, which gives the OLD_MISSING
		// and NEW_ADDED rows.
		repoModule("Old", 1, "Sub Old()\nEnd Sub");
		repoModule("Dialog", 3, "Sub UserForm_Click()\nEnd Sub");
		// Set before any start() so the program started in the test gets this folder.
		System.setProperty("office.standin.dir", mOffice.mDir.toString());
		// Stored under the package node of JcVbaVersionControl2; a later test reads the same keys
		// back through JcRepository.
		final Preferences prefs = Preferences.userNodeForPackage(JcVbaVersionControl2.class);
		prefs.put("repository", mRepo.mDir.toString());
		prefs.put("oldLibDir", Files.createDirectories(mTmp.resolve("old")).toString());
	}

	/**
	 * Each module is a folder holding one numbered file per version, starting at 1, and a TYPE
	 * file with its kind number.
	 */
	private void repoModule(final String pName, final int pType, final String pText) throws Exception {
		mRepo.write(pName + "/1", pText);
		mRepo.write(pName + "/TYPE", "" + pType);
	}

	/**
	 * Gives the messages of the dialogs closed while the program started; empty when none
	 * appeared.
	 */
	private List<String> start() throws Exception {
		mDriver = new WindowDriver();
		return mDriver.started();
	}

	@AfterEach
	void tearDown() throws Exception {
		if (mDriver != null) mDriver.close();
	}

	/**
	 * Pane 0 shows the document's text and pane 1 the repository's, counted in the order
	 * WindowDriver finds them.
	 */
	private JcTextEditorPanel pane(final int pIndex) {
		return mDriver.get(JcTextEditorPanel.class, pIndex);
	}

	/**
	 * Reads the background attribute of the character at that position, on the event thread where
	 * the document is edited.
	 */
	private static Color background(final JcTextEditorPanel pPane, final int pPosition) throws Exception {
		return onEdt(() -> StyleConstants.getBackground(pPane.getStyledDocument().getCharacterElement(pPosition).getAttributes()));
	}

	private boolean enabled(final String pButton) {
		return mDriver.button(pButton).isEnabled();
	}

	@Test
	void listsTheOpenDocumentsAndRefreshKeepsTheSelection() throws Exception {
		assertEquals(List.of(), start());
		// Startup sets jacob.dll.path to a folder whose name contains Jacob_dlls_.
		assertTrue(System.getProperty("jacob.dll.path").contains("Jacob_dlls_"));
		assertTrue(mDriver.mWindow.getIconImage() != null && mDriver.mWindow.isVisible());
		assertEquals(1, SystemTray.getSystemTray().getTrayIcons().length);
		// Word has no folder here, so its entry is a placeholder, and the other documents follow
		// it by name.
		assertEquals(List.of("[ Word not running! ]", "Book1.xlsm", "Talk.pptm"), mDriver.documents());

		mDriver.clickDocument("Book1.xlsm");
		// A book added after startup only shows up after Refresh, while Book1 stays selected and
		// its table is reloaded.
		mOffice.write("Excel.Application/Another.xlsm/X.bas", "");
		mDriver.click("Refresh");

		assertEquals(List.of("[ Word not running! ]", "Another.xlsm", "Book1.xlsm", "Talk.pptm"), mDriver.documents());
		assertEquals("Book1.xlsm", onEdt(() -> mDriver.get(JList.class, 0).getSelectedValue().toString()));
		assertEquals(TABLE, mDriver.rows(0).toString());
	}

	@Test
	void selectingADocumentListsItsModulesAgainstTheRepository() throws Exception {
		start();
		mDriver.clickDocument("Book1.xlsm");

		assertEquals(TABLE, mDriver.rows(0).toString());
		final JTable table = mDriver.get(JTable.class, 0);
		// Column 2 holds the state; rows 0, 1, 2 and 4 are Changed, Dialog, New and Same, so the
		// colours map CHANGED to orange, OLD_MISSING to gray, NEW_ADDED to light gray and EQUAL to
		// green.
		final List<Color> colours = onEdt(() -> List.of(0, 1, 2, 4).stream().map(r -> table.prepareRenderer(table.getCellRenderer(r, 2), r, 2).getForeground()).toList());
		assertEquals(List.of(Color.ORANGE, Color.GRAY, Color.LIGHT_GRAY, Color.GREEN), colours);

		// The placeholder entry has no modules, so the table empties.
		mDriver.clickDocument("[ Word not running! ]");
		assertEquals(List.of(), mDriver.rows(0));
	}

	@Test
	void selectingAModuleShowsBothTextsAndItsMethods() throws Exception {
		start();
		mDriver.clickDocument("Book1.xlsm");
		mDriver.clickRow(0, "Changed");

		assertEquals(CHANGED_DOC, pane(0).getText());
		assertEquals(CHANGED_SVN, pane(1).getText());
		// The first character, the S of Sub, is coloured blue.
		assertEquals(Color.BLUE, onEdt(() -> StyleConstants.getForeground(pane(0).getStyledDocument().getCharacterElement(0).getAttributes())));
		assertEquals("[A EQUAL, B CHANGED]", mDriver.rows(1).toString());
		// Action stays off until a direction is chosen with <-- or -->.
		assertTrue(enabled("Reset") && enabled("<--") && enabled("-->") && !enabled("Action"));

		mDriver.clickRow(0, "New");
		assertEquals("Private mX", pane(0).getText());
		// New has no repository text, so the right pane is empty and shows a red background.
		assertEquals("", pane(1).getText());
		assertEquals(new Color(255, 150, 150), pane(1).getBackground());

		mDriver.clickRow(0, "Same");
		// With equal texts there is nothing to copy, so all three buttons are off.
		assertFalse(enabled("Reset") || enabled("<--") || enabled("-->"));
	}

	@Test
	void selectingAMethodMarksItsDifferenceAndScrollsToIt() throws Exception {
		// The 80 extra lines push B below the visible area, so selecting B must scroll the pane.
		final String lines = "  x = 1\n".repeat(80);
		mOffice.write(BOOK + "Changed.bas", "Sub A()\n" + lines + "End Sub\nSub B()\n  y = 2\nEnd Sub\n");
		repoModule("Changed", 1, "Sub A()\n" + lines + "End Sub\nSub B()\n  y = 3\nEnd Sub");
		start();
		mDriver.clickDocument("Book1.xlsm");
		mDriver.clickRow(0, "Changed");
		mDriver.clickRow(1, "B");

		final String text = pane(0).getText();
		// Dark gray marks text outside the selected method, light gray the method itself, and red
		// the differing characters on both sides.
		assertEquals(new Color(100, 100, 100), background(pane(0), 0));
		assertEquals(new Color(240, 240, 240), background(pane(0), text.indexOf("Sub B")));
		assertEquals(new Color(255, 150, 150), background(pane(0), text.indexOf('2')));
		assertEquals(new Color(255, 150, 150), background(pane(1), pane(1).getText().indexOf('3')));
		final JTextPane textPane = all(pane(0), JTextPane.class).get(0);
		// The caret moves to the start of B and the viewport has moved down.
		assertEquals(text.indexOf("Sub B"), textPane.getCaretPosition());
		assertTrue(((JViewport) textPane.getParent()).getViewPosition().y > 0);
	}

	@Test
	void commitWritesTheDocumentsModulesIntoTheRepository() throws Exception {
		start();
		mDriver.clickDocument("Book1.xlsm");
		// Each module gets --> then Action: New is added as version 1, Changed gets version 2, and
		// Old is marked DELETED.
		for (final String module : List.of("New", "Changed", "Old")) {
			mDriver.clickRow(0, module);
			mDriver.click("-->");
			mDriver.click("Action");
		}

		assertEquals("Private mX", mRepo.read("New/1"));
		// A .cls module is stored with TYPE 2.
		assertEquals("2", mRepo.read("New/TYPE"));
		assertEquals(CHANGED_DOC, mRepo.read("Changed/2"));
		assertTrue(Files.exists(mRepo.mDir.resolve("Old/DELETED")));
		// Old leaves the table once it is marked deleted; Dialog, never part of the book, stays
		// OLD_MISSING.
		assertEquals("[Changed Module EQUAL, Dialog Form OLD_MISSING, New Class EQUAL, Same Module EQUAL]", mDriver.rows(0).toString());
	}

	@Test
	void updateWritesTheRepositorysModulesIntoTheDocument() throws Exception {
		start();
		mDriver.clickDocument("Book1.xlsm");
		// Each module gets <-- then Action: Changed and Old receive the repository text with a
		// final newline, and New, which is absent from the repository, is removed from the book.
		for (final String module : List.of("Changed", "Old", "New")) {
			mDriver.clickRow(0, module);
			mDriver.click("<--");
			mDriver.click("Action");
		}
		assertEquals(CHANGED_SVN + "\n", mOffice.read(BOOK + "Changed.bas"));
		assertEquals("Sub Old()\nEnd Sub\n", mOffice.read(BOOK + "Old.bas"));
		// A module missing from the repository is removed from the document.
		assertEquals("[Changed Module EQUAL, Dialog Form OLD_MISSING, Old Module EQUAL, Same Module EQUAL]", mDriver.rows(0).toString());

		// For the form module, <-- brings up a refusal dialog and Action stays off.
		mDriver.clickRow(0, "Dialog");
		mDriver.click("<--");
		final List<String> dialogs = closeDialogs();
		assertTrue(dialogs.get(0).startsWith("I cannot create a complete Form module!"), dialogs.toString());
		// The old-files folder is opened; with no file manager here, the error names it.
		assertTrue(dialogs.size() == 1 || dialogs.get(1).contains(mTmp.resolve("old").toString()), dialogs.toString());
		assertFalse(enabled("Action"));
		// Only the .bas files remain in the book folder, because New.cls was removed.
		assertEquals(List.of("Changed.bas", "Old.bas", "Same.bas"), Files.list(mOffice.mDir.resolve(BOOK)).map(p -> p.getFileName().toString()).sorted().toList());
	}

	@Test
	void resetShowsEachSidesOwnTextAgain() throws Exception {
		start();
		mDriver.clickDocument("Book1.xlsm");
		mDriver.clickRow(0, "Changed");
		// --> copies the document's text into the repository pane and enables Action.
		mDriver.click("-->");
		assertEquals(CHANGED_DOC, pane(1).getText());
		assertTrue(enabled("Action"));

		mDriver.click("Reset");
		assertEquals(CHANGED_DOC, pane(0).getText());
		assertEquals(CHANGED_SVN, pane(1).getText());
		assertFalse(enabled("Action"));
	}

	/**
	 * Clicks through invokeLater so the modal chooser can block the event thread without blocking
	 * this one; dialog() then waits for the chooser, and the selection is approved on the event
	 * thread.
	 */
	private void chooseFolder(final String pButton, final File pFolder) throws Exception {
		final AbstractButton b = mDriver.button(pButton);
		SwingUtilities.invokeLater(b::doClick);
		final JFileChooser fc = all(WindowDriver.dialog(), JFileChooser.class).get(0);
		onEdt(() -> {
			fc.setSelectedFile(pFolder);
			fc.approveSelection();
			return null;
		});
	}

	@Test
	void changedLocationsAreKeptAndTheNextRefreshReadsTheNewRepository() throws Exception {
		start();
		mDriver.clickDocument("Book1.xlsm");
		final File repo2 = mTmp.resolve("repo2").toFile();
		// repo2 does not exist yet; afterwards it is a directory, and being empty it makes every
		// book module NEW_ADDED and drops Dialog from the table.
		chooseFolder("Change Repository", repo2);
		chooseFolder("Change Old Files Location", mTmp.resolve("forms").toFile());
		mDriver.click("Refresh");

		assertTrue(repo2.isDirectory());
		assertEquals("[Changed Module NEW_ADDED, New Class NEW_ADDED, Same Module NEW_ADDED]", mDriver.rows(0).toString());
		// Both choices end up in the preferences under the keys setUp wrote.
		assertEquals(repo2, new JcRepository(JcVbaVersionControl2.class, "repository").getLocationDir());
		assertEquals(mTmp.resolve("forms").toFile(), new JcRepository(JcVbaVersionControl2.class, "oldLibDir").getLocationDir());
	}

	@Test
	void aProtectedProjectShowsItsMessageAndLeavesTheTableEmpty() throws Exception {
		// The expected message shows that this file makes the book count as password protected.
		mOffice.write("Excel.Application/Locked.xlsm/VBAProject.locked", "");
		mOffice.write("Excel.Application/Locked.xlsm/Secret.bas", "Sub S()\nEnd Sub\n");
		start();
		// Book1 is selected first, so the table has rows that must be cleared when Locked.xlsm is
		// chosen.
		mDriver.clickDocument("Book1.xlsm");
		mDriver.clickDocument("Locked.xlsm");

		final List<String> dialogs = closeDialogs();
		assertTrue(dialogs.get(0).startsWith("The VBA project source code for 'Locked.xlsm' is password protected."), dialogs.toString());
		assertEquals(List.of(), mDriver.rows(0));
	}

	@Test
	void anUnreadableRepositoryModuleShowsItsErrorInRed() throws Exception {
		// Without its TYPE file, Old cannot be read: startup names the file in a dialog and shows
		// its path in red in the first text field.
		Files.delete(mRepo.mDir.resolve("Old/TYPE"));
		final List<String> dialogs = start();

		assertTrue(dialogs.get(0).contains("TYPE"), dialogs.toString());
		final JTextField status = mDriver.get(JTextField.class, 0);
		assertTrue(status.getText().contains(mRepo.mDir.resolve("Old/TYPE").toString()), status.getText());
		assertEquals(Color.RED, status.getForeground());
	}

	@Test
	void theTrayIconTogglesTheWindowAndEscapeEndsTheProgram() throws Exception {
		start();
		final TrayIcon icon = SystemTray.getSystemTray().getTrayIcons()[0];
		// The first click hides the shown window and the second shows it again.
		for (final boolean visible : new boolean[] { false, true }) {
			onEdt(() -> {
				// Calls the tray icon's listeners directly, since no real mouse click reaches the
				// tray.
				for (final MouseListener l : icon.getMouseListeners()) l.mouseClicked(new MouseEvent(mDriver.mWindow, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false, MouseEvent.BUTTON1));
				return null;
			});
			assertEquals(visible, mDriver.mWindow.isVisible());
		}
		onEdt(() -> {
			// These bounds must still hold after Escape and come back on the next start; idle()
			// lets the resize events run first.
			mDriver.mWindow.setBounds(40, 50, 900, 600);
			return null;
		});
		WindowDriver.idle();

		// Escape disposes the window, removes the tray icon and leaves no frame displayable.
		onEdt(() -> SwingUtilities.processKeyBindings(new KeyEvent(mDriver.mWindow.getRootPane(), KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED)));
		assertFalse(mDriver.mWindow.isDisplayable());
		assertEquals(0, SystemTray.getSystemTray().getTrayIcons().length);
		for (final Frame f : Frame.getFrames()) assertFalse(f.isDisplayable());

		// A second start in the same JVM opens the window with the bounds saved before.
		start();
		assertEquals(new Rectangle(40, 50, 900, 600), onEdt(() -> mDriver.mWindow.getBounds()));
	}
}
