/*
 * Main window that lists the Office documents open in running Excel, PowerPoint and Word instances
 * and compares one document's VBA modules against the copy in the repository. Clicking a list
 * entry stores it as the current container and runs refresh(). Under a spinner, refresh() rebuilds
 * the repository side (mSVN) from ROOT_DIR, then the document side (mVBA), then the name-sorted
 * deltas (mDiffs) shown in the modules table. Selecting a table row hands mSVN, mVBA and that
 * delta to the editors panel. The JACOB DLLs are loaded in the constructor before any COM access
 * is made.
 */
package jc.io.versioning.vba.versioncontrol.gui;

import java.awt.AWTException;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;

import jc.io.versioning.vba.versioncontrol.JcVbaVersionControl2;
import jc.io.versioning.vba.versioncontrol.gui.jtable.ModulesTableModel;
import jc.io.versioning.vba.versioncontrol.gui.jtable.TablePanel;
import jc.io.versioning.vba.versioncontrol.gui.panels.EditorsPanel;
import jc.io.versioning.vba.versioncontrol.gui.res.Res;
import jc.io.versioning.vba.versioncontrol.logic.Module;
import jc.io.versioning.vba.versioncontrol.logic.OfficeFile;
import jc.io.versioning.vba.versioncontrol.utils.Utils;
import jc.lib.collection.iterable.JcExtendedListDelta;
import jc.lib.gui.JcWindowSupport;
import jc.lib.gui.controls.button.JcCButton_Safe;
import jc.lib.gui.controls.list.GJcList;
import jc.lib.gui.layout.JcELayout;
import jc.lib.gui.panel.JcCPanel;
import jc.lib.gui.tray.JcTray;
import jc.lib.gui.window.dialog.JcUDialog;
import jc.lib.gui.window.frame.JcSavingFrame;
import jc.lib.gui.windows.JcSpinner;
import jc.lib.interop.com.office.excel.Excel;
import jc.lib.interop.com.office.powerpoint.PowerPoint;
import jc.lib.interop.com.office.vba.VBProject;
import jc.lib.interop.com.office.vba.VBProjectContainerIf;
import jc.lib.interop.com.office.word.Word;
import jc.lib.interop.com.util.JacobDllLoader;
import jc.lib.lang.JcNullSafe;
import jc.lib.lang.JcUArray;
import jc.lib.lang.JcUObject;
import jc.lib.lang.app.JcUApp;

/**
 * Application for version control of VBA code in Microsoft Office Programs like
 * Excel, PowerPoint and Word
 *
 */
public class MainWindow extends JcSavingFrame implements WindowFocusListener {

	private static final long       serialVersionUID = 9196479491726912380L;
	/**
	 * Holds real project containers and, for each Office application that is not running, a
	 * placeholder entry from Utils.
	 */
	private final GJcList<VBProjectContainerIf> gLstWorkbooks;
	private final JTextField        gTxtStatus;
	private final TablePanel<Module> gPanModules;

	private final EditorsPanel      gPanEditors;
	private final JcTray            gTray;
	/**
	 * Repository side of the comparison, rebuilt on every refresh; if building it throws, the
	 * previous instance is kept.
	 */
	private OfficeFile 				mSVN;
	private VBProjectContainerIf    mVbProjectContainer;
	/**
	 * Document side of the comparison; null when nothing is selected, a placeholder is selected,
	 * or loading failed.
	 */
	private OfficeFile              mVBA;
	/**
	 * Null whenever either side is missing, which clears the modules table.
	 */
	private ArrayList<JcExtendedListDelta<Module>> mDiffs;

	public MainWindow() throws AWTException {
		super();
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setTitle(JcUApp.getDefaultDialogTitle());
		JcWindowSupport.activate_CloseOnEscape(this);

		this.setLayout(new BorderLayout(0, 0));

		JcWindowSupport.setIcon(Res.class, "update.png", this);
		gTray = new JcTray(this);
		// A mouse event on the tray icon toggles the window's visibility.
		gTray.EVENT_MOUSE.addListener(e->setVisible(!isVisible()));

		JPanel westPanel = new JPanel();
		westPanel.setBorder(new TitledBorder("Open Workbooks"));
		westPanel.setLayout(new BorderLayout());
			westPanel.add(new JcCButton_Safe("Refresh", (s,e)->refreshWorkbookList()), BorderLayout.NORTH);
			gLstWorkbooks = new GJcList<>();
			gLstWorkbooks.EVENT_MOUSE_LEFT_CLICK.addListener(s->gLstWorkbooks_ItemSelected());
			westPanel.add(gLstWorkbooks, BorderLayout.CENTER);
		
		// dummy to keep window big enough
			westPanel.add(Box.createHorizontalStrut(140), BorderLayout.SOUTH);
		this.add(westPanel, BorderLayout.WEST);

		JPanel southPanel = new JPanel();
		southPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
		southPanel.setLayout(new BoxLayout(southPanel, BoxLayout.X_AXIS));
			southPanel.add(Box.createHorizontalGlue());
			southPanel.add(new JLabel("Status:"));
			southPanel.add(gTxtStatus = new JTextField());
			southPanel.add(new JcCButton_Safe("Change Repository", (s,e) -> JcVbaVersionControl2.ROOT_DIR.changeLocation()));
			southPanel.add(new JcCButton_Safe("Change Old Files Location", (s,e) -> JcVbaVersionControl2.OLD_LIB_FORMS_DIR.changeLocation()));
		this.add(southPanel, BorderLayout.SOUTH);
		
		JcCPanel centerPanel = new JcCPanel(JcELayout.BORDER);
			gPanModules = new TablePanel<>(new ModulesTableModel());
			gPanModules.setWidth(300);
			gPanModules.EVENT_SELECTED.addListener(ep->gPanModules_ItemSelected(ep.mEvent));
			centerPanel.add(gPanModules, BorderLayout.WEST);
			gPanEditors = new EditorsPanel();
			centerPanel.add(gPanEditors, BorderLayout.CENTER);
		this.add(centerPanel, BorderLayout.CENTER);

		setVisible(true);
		// The window is already visible here; if the native DLLs fail to load, the error is shown
		// and the process exits with status 1.
		try{
			JacobDllLoader.loadDlls();
		} catch (NoSuchFieldException | SecurityException | IllegalArgumentException | IllegalAccessException | IOException e1) {
			JcUDialog.showError(e1); 
			System.exit(1);
		}
		
		// The workbook list is filled first; with no container chosen yet, refresh() loads only
		// the repository side and the table receives null.
		refreshWorkbookList();
		refresh();
	}

	@Override public void dispose() {
		// The tray icon is released along with the frame.
		gTray.dispose();
		super.dispose();
	}
	
	private void gLstWorkbooks_ItemSelected() {
		List<VBProjectContainerIf> selItems = gLstWorkbooks.getSelectedItems();
		// Only the first selected entry is used; an empty selection keeps the current container.
		if (selItems.size()> 0) {
			setVbProjectContainer(selItems.get(0));
		}		
	}
	
	private void gPanModules_ItemSelected(ListSelectionEvent pEvent) {
		// Intermediate events during a drag are skipped, so the editors load once per finished
		// selection change.
		if(!pEvent.getValueIsAdjusting())
			selectItem();
	}

	private void selectItem() {
		final JcExtendedListDelta<Module> delta = gPanModules.getSelectedDelta();
		// Null when no row is selected or no diffs are set.
		if (delta == null) return;
		JcSpinner.run(this, ()->gPanEditors.showModule(mSVN, mVBA, delta));
	}

	/**
	 * The order matters because refreshDiffs reads both mSVN and mVBA. Any exception aborts the
	 * remaining steps and is shown in a dialog.
	 */
	private void refresh() {
		JcSpinner.run(this, ()->{
			try{
				refreshSVN();
				refreshVBA();
				refreshDiffs();
			} catch (Exception e) {
				JcUDialog.showError(e);
			}			
		});
	}

	private void setVbProjectContainer(VBProjectContainerIf pVbProjectContainer) {
		mVbProjectContainer = pVbProjectContainer;
		refresh();
	}

	private void refreshVBA() {
		// Placeholder entries in Utils.NOT_RUNNINGS carry no VBA project, so they are treated like
		// no selection.
		if (mVbProjectContainer == null || JcUArray.contains(Utils.NOT_RUNNINGS, mVbProjectContainer)) {
			mVBA = null;
			return;
		}
		
		// A project that fails to load must not leave the previous document's modules listed.
		mVBA = null;
		try {
			mVBA = new OfficeFile(mVbProjectContainer);
			// Each change event reruns the full refresh, which builds new OfficeFile instances
			// with their own listeners.
			mVBA.EVENT_CHANGED.addListener(s->refresh());
		} catch (VBProject.VBProjectProtectedException e) {
			// When a project is password-protected, a hint dialog is shown and mVBA stays null, so
			// no deltas are computed.
			JcUDialog.showError(this, "The VBA project source code for '" + mVbProjectContainer + "' is password protected.\nPlease unlock protection and try again!");
		} catch (Exception e) {
			JcUDialog.showError(e);
		}
	}

	private void refreshSVN() {
		try {
			mSVN = new OfficeFile(JcVbaVersionControl2.ROOT_DIR.getLocationDir());
			mSVN.EVENT_CHANGED.addListener(s->refresh());
		} catch (Exception e) {
			// Shows the error and also writes its message in red to the status field.
			handleException(e);
		}
	}

	private void refreshDiffs() {
		if(mVBA != null && mSVN != null)
			mDiffs = mSVN.getChanges(mVBA);
		else
			mDiffs = null;

		if (mDiffs != null) mDiffs.sort((p1,p2)->{
			// Sort key is the module name, reached through delta, then value, then name via
			// JcNullSafe.exec.
			final Function<JcExtendedListDelta<Module>, String> fun = p->JcNullSafe.exec(p, delta->delta.getValue(), v->v.getName());
			return JcUObject.compareTo(p1, p2, fun); });
		
		gPanModules.setDiff(mDiffs);
	}

	/**
	 * Collects the documents of the running Excel, PowerPoint and Word instances. If an
	 * application has no running instance, its placeholder is added instead.
	 */
	private void refreshWorkbookList() {
		final ArrayList<VBProjectContainerIf> wbs = new ArrayList<>();
		try {
			Excel e = Excel.getRunningInstance();
			if (e == null) wbs.add(Utils.EXCEL_NOT_RUNNING);
			else		   wbs.addAll(e.getWorkbooks());

			PowerPoint ppt = PowerPoint.getRunningInstance();
			if (ppt != null) ppt.getPresentations().forEach(p->wbs.add(p));
			else			 wbs.add(Utils.POWERPOINT_NOT_RUNNING);

			Word word = Word.getRunningInstance();
			if (word != null)  word.getDocuments().forEach(p->wbs.add(p));
			else			   wbs.add(Utils.WORD_NOT_RUNNING);
			

		} catch (UnsatisfiedLinkError e) {
			wbs.add(Utils.JACOB_DLLS_NOT_AVAILABLE);
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Placeholders are sorted together with real documents by name.
		Collections.sort(wbs, (p1,p2)->p1.getName().compareTo(p2.getName()));
		gLstWorkbooks.setListData(wbs);
		
		final VBProjectContainerIf sel = gLstWorkbooks.getSelectedItem();
		// If the list still reports a selection that is present in the new data, the comparison
		// and the editor view are rebuilt for it.
		if (sel != null && gLstWorkbooks.getBackingList().contains(sel)) {
			gLstWorkbooks_ItemSelected();
			selectItem();
		}
	}
	
	/**
	 * Reports an exception three ways: a dialog, the stack trace on stderr, and the red status
	 * text.
	 */
	private void handleException(Exception pE) {
		JcUDialog.showError(pE);
		pE.printStackTrace();
		gTxtStatus.setText(pE.getLocalizedMessage());
		gTxtStatus.setForeground(Color.RED);
	}

	

	@Override public void windowLostFocus   (WindowEvent pE) {}
	@Override public void windowGainedFocus (WindowEvent pE) {}
}
