/*
 * Compares one module's code from two sides: the project (VBA) text on the west, the SVN text on
 * the east, and between them action buttons above a table of per-method differences. showModule
 * stores both OfficeFile objects and the module delta, resets both editors and fills the table.
 * Selecting a table row highlights that method in both editors and marks the differing span in
 * red. The arrow buttons only preview a copy direction and set the mode; Action then calls
 * updateModule on the target file and returns the mode to NONE. Until showModule has run, every
 * button handler returns early.
 */
package jc.io.versioning.vba.versioncontrol.gui.panels;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Rectangle;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import jc.io.versioning.vba.versioncontrol.JcVbaVersionControl2;
import jc.io.versioning.vba.versioncontrol.gui.jtable.MethodsTableModel;
import jc.io.versioning.vba.versioncontrol.gui.jtable.TablePanel;
import jc.io.versioning.vba.versioncontrol.logic.Method;
import jc.io.versioning.vba.versioncontrol.logic.Module;
import jc.io.versioning.vba.versioncontrol.logic.OfficeFile;
import jc.lib.collection.iterable.JcExtendedListDelta;
import jc.lib.collection.iterable.JcExtendedListDeltaType;
import jc.lib.gui.controls.button.JcCButton_Safe;
import jc.lib.gui.layout.JcELayout;
import jc.lib.gui.layout.JcXLayout;
import jc.lib.gui.panel.JcCPanel;
import jc.lib.gui.panel.editing.styles.ExistingTextStyles;
import jc.lib.gui.panels.editing.JcTextEditorPanel;
import jc.lib.gui.window.dialog.JcUDialog;
import jc.lib.interop.com.office.vba.VbComponentType;
import jc.lib.java.environment.JcEnvironmentDesktop;
import jc.lib.java.lang.exceptions.implementation.notimplemented.JcXNotImplementedCaseException;
import jc.lib.lang.string.JcTextPositionLength;
import jc.lib.lang.string.JcUString;

public class EditorsPanel extends JcCPanel {
	/**
	 * Copy direction that Action will carry out; NONE keeps Action disabled.
	 */
	private static enum SvnMode {
		NONE, UPDATE, COMMIT
	}

	private static final long					serialVersionUID	= -8625226482216873991L;
	private final JcTextEditorPanel				gTxtVba				= new JcTextEditorPanel();
	private final JcTextEditorPanel				gTxtSvn				= new JcTextEditorPanel();
	private final TablePanel<Method>			gPanMethods;
	private final JcCButton_Safe				gBtnUpdateProject;
	private final JcCButton_Safe				gBtnCommitToSVN;
	private final JcCButton_Safe				gBtnAction;
	private final JcCButton_Safe				gBtnReset;

	/**
	 * mOldValue is the SVN module and mNewValue is the project module. Either may be null when the
	 * module exists on only one side.
	 */
	private JcExtendedListDelta<Module>			mSelectedModule;
	private SvnMode								mMode				= SvnMode.NONE;

	/**
	 * Set only by showModule and passed unchanged to updateModule.
	 */
	private OfficeFile							mSVN;
	private OfficeFile							mVBA;

	public EditorsPanel() {
		this.setLayout( new JcXLayout() );

		{
			final JcCPanel pan1 = new JcCPanel();
			pan1.setPreferredSize_max();
			pan1.setBorder( new TitledBorder( "Project Code" ) );
			pan1.setLayout( new BorderLayout() );
			this.gTxtVba.setTextStyle( ExistingTextStyles.VBA );
			this.gTxtVba.setEditable( false );
			pan1.add( this.gTxtVba );
			this.add( pan1, BorderLayout.WEST );
		}
		{
			final JcCPanel actionPanel = new JcCPanel();
			actionPanel.setLayout( new BorderLayout() );
			actionPanel.setBorder( new TitledBorder( "actionPanel" ) );
			{
				final JcCPanel northPanel = new JcCPanel();
				northPanel.setLayout( JcELayout.Y );
				northPanel.add( this.gBtnReset = new JcCButton_Safe( "Reset", ( s, e ) -> this.gBtnReset_Clicked() ) );
				northPanel.add( this.gBtnUpdateProject = new JcCButton_Safe( "<--", ( s, e ) -> this.gBtnUpdateProject_Clicked() ) );
				northPanel.add( this.gBtnCommitToSVN = new JcCButton_Safe( "-->", ( s, e ) -> this.gBtnCommitToSVN_Clicked() ) );
				northPanel.add( this.gBtnAction = new JcCButton_Safe( "Action", ( s, e ) -> this.gBtnAction_Clicked() ) );
				// Action stays disabled until an arrow button sets a mode.
				this.gBtnAction.setEnabled( false );
				actionPanel.add( northPanel, BorderLayout.NORTH );
			}

			this.gPanMethods = new TablePanel<>( new MethodsTableModel() );
			this.gPanMethods.setWidth( 300 );
			this.gPanMethods.setPreferredHeight_max();
			this.gPanMethods.EVENT_SELECTED.addListener( ep -> this.gPanMethods_ItemSelected( ep.mEvent ) );
			actionPanel.add( this.gPanMethods, BorderLayout.CENTER );
			this.add( actionPanel, BorderLayout.CENTER );
		}

		{
			final JcCPanel pan2 = new JcCPanel();
			pan2.setPreferredSize_max();
			pan2.setBorder( new TitledBorder( "SVN Code" ) );
			pan2.setLayout( new BorderLayout() );
			this.gTxtSvn.setTextStyle( ExistingTextStyles.VBA );
			this.gTxtSvn.setEditable( false );
			pan2.add( this.gTxtSvn );
			this.add( pan2, BorderLayout.EAST );
		}
	}

	private void gPanMethods_ItemSelected(ListSelectionEvent pEvent) {
		// Intermediate selection events are skipped, so highlighting runs once per final
		// selection.
		if ( pEvent.getValueIsAdjusting() ) {
			return;
		}
		final JcExtendedListDelta<Method> delta = this.gPanMethods.getSelectedDelta();
		if ( delta == null ) {
			return;
		}
		// As with the module delta, the old value is the SVN side and the new value is the project
		// side; either may be null.
		final Method svnMethod = delta.mOldValue;
		final Method vbaMethod = delta.mNewValue;

		final String GREENSTR = "green";
		final String REDSTR = "red";
		final String DARKSTR = "dark";
		// The "green" style is a near-white gray (240,240,240) that lifts the selected method off
		// the dark (100,100,100) background of the rest of the text.
		final Color GREEN = new Color( 240, 240, 240 );
		final Color RED = new Color( 255, 150, 150 );
		final Color DARK = new Color( 100, 100, 100 );

		// SVN
		this.gTxtSvn.updateFormatting();
		scrollToText( this.gTxtSvn, svnMethod );
		// Order matters: the whole text is darkened first, then the method span is lightened, then
		// any difference is turned red, and each later background overrides the earlier one.
		markText( this.gTxtSvn, JcTextPositionLength.of( this.gTxtSvn.getText() ), DARKSTR, DARK );
		markText( this.gTxtSvn, svnMethod, GREENSTR, GREEN );

		// VBA
		this.gTxtVba.updateFormatting();
		scrollToText( this.gTxtVba, vbaMethod );
		markText( this.gTxtVba, JcTextPositionLength.of( this.gTxtVba.getText() ), DARKSTR, DARK );
		markText( this.gTxtVba, vbaMethod, GREENSTR, GREEN );

		// Red marking needs the method on both sides with compareTo reporting a difference; a
		// one-sided method is only lightened.
		if ( svnMethod != null && vbaMethod != null ) {
			if ( svnMethod.compareTo( vbaMethod ) != 0 ) {
				// difference!
				final JcTextPositionLength svnDeltaRel = getTextDifference( svnMethod, vbaMethod );
				final JcTextPositionLength svnDeltaAbs = svnMethod.getMethodTPL().add( svnDeltaRel );
				markText( this.gTxtSvn, svnDeltaAbs, REDSTR, RED );

				final JcTextPositionLength vbaDeltaRel = getTextDifference( vbaMethod, svnMethod );
				final JcTextPositionLength vbaDeltaAbs = vbaMethod.getMethodTPL().add( vbaDeltaRel );
				markText( this.gTxtVba, vbaDeltaAbs, REDSTR, RED );
			}
		}
	}

	/**
	 * Both arrows are re-enabled on every mode change; the arrow handlers then disable only their
	 * own button, so the opposite direction stays available.
	 */
	public void setMode(SvnMode pMode) {
		this.mMode = pMode;
		this.gBtnAction.setEnabled( this.mMode != SvnMode.NONE );
		this.gBtnUpdateProject.setEnabled( true );
		this.gBtnCommitToSVN.setEnabled( true );
	}

	/**
	 * Restores each editor to its own side's text and clears any pending action.
	 */
	private void gBtnReset_Clicked() {
		if ( this.mSelectedModule == null ) {
			return;
		}
		this.setMode( SvnMode.NONE );
		setTextToControl( this.mSelectedModule.mNewValue, this.gTxtVba );
		setTextToControl( this.mSelectedModule.mOldValue, this.gTxtSvn );
	}

	private void gBtnUpdateProject_Clicked() {
		if ( this.mSelectedModule == null ) {
			return;
		}
		// canUpdateVba may show a warning and open a folder; when it refuses, nothing changes.
		if ( !this.canUpdateVba() ) {
			return;
		}
		this.setMode( SvnMode.UPDATE );
		// Both editors show the SVN text, previewing the project after an update.
		setTextToControl( this.mSelectedModule.mOldValue, this.gTxtVba );
		setTextToControl( this.mSelectedModule.mOldValue, this.gTxtSvn );

		this.gBtnUpdateProject.setEnabled( false );
	}

	private void gBtnCommitToSVN_Clicked() {
		if ( this.mSelectedModule == null ) {
			return;
		}
		this.setMode( SvnMode.COMMIT );
		// Both editors show the project text, previewing SVN after a commit.
		setTextToControl( this.mSelectedModule.mNewValue, this.gTxtVba );
		setTextToControl( this.mSelectedModule.mNewValue, this.gTxtSvn );

		this.gBtnCommitToSVN.setEnabled( false );
	}

	private void gBtnAction_Clicked() throws IOException {
		if ( this.mSelectedModule == null ) {
			return;
		}
		// With no mode set, Action does nothing.
		if ( this.mMode == SvnMode.NONE ) {
			return;
		}

		switch ( this.mMode ) {
		case NONE:
			break;

		case UPDATE: // vba <-- svn
			// In both cases updateModule gets the same three arguments; only the receiving file
			// differs: the project file for UPDATE, the SVN file for COMMIT.
			this.mVBA.updateModule( this.mSVN, this.mVBA, this.mSelectedModule );
			break;
		case COMMIT: // vba --> svn
			this.mSVN.updateModule( this.mSVN, this.mVBA, this.mSelectedModule );
			break;
		default:
			// Guards against enum constants added later without a case here.
			throw new JcXNotImplementedCaseException( this.mMode );
		}
		// The editors keep showing the preview text; only the mode and buttons are reset.
		this.setMode( SvnMode.NONE );
	}

	/**
	 * Only a form module missing from the project is refused, because such a form cannot be
	 * created from code alone. The user is warned, the forms folder is opened in the file
	 * explorer, and false is returned; an error opening the folder is shown in a dialog.
	 */
	private boolean canUpdateVba() {
		if ( this.mSelectedModule.getValue().getType() != VbComponentType.vbext_ct_MSForm ) {
			// only forms need special cover
			return true;
		}
		if ( this.mSelectedModule.mNewValue != null ) {
			// the form already exists in the project
			return true;
		}

		// warn
		JcUDialog.showWarning( null, "I cannot create a complete Form module! Please drag it in first, then update the code!" );

		try {
			JcEnvironmentDesktop.showInFileExplorer( JcVbaVersionControl2.OLD_LIB_FORMS_DIR.getLocationDir() );
		} catch ( final IOException e ) {
			JcUDialog.showError( e );
		}

		return false;
	}

	public void showModule(OfficeFile pSVN, OfficeFile pVBA, JcExtendedListDelta<Module> pDelta) {
		this.mSVN = pSVN;
		this.mVBA = pVBA;
		this.mSelectedModule = pDelta;
		final JcExtendedListDeltaType type = pDelta.mType;

		// The fields must already be set because the reset reads mSelectedModule. It calls
		// setMode, which enables both arrows, so the lines below must follow it to disable the
		// buttons again for an EQUAL module.
		this.gBtnReset_Clicked();
		this.gBtnReset.setEnabled( type != JcExtendedListDeltaType.EQUAL );
		this.gBtnCommitToSVN.setEnabled( type != JcExtendedListDeltaType.EQUAL );
		this.gBtnUpdateProject.setEnabled( type != JcExtendedListDeltaType.EQUAL );

		this.refreshDiffsTable();
	}

	/**
	 * A missing side leaves the editor empty on a red (255,150,150) background; otherwise the view
	 * scrolls back to the top.
	 */
	private static void setTextToControl(Module pValue, JcTextEditorPanel pTextControl) {
		if ( pValue == null ) {
			pTextControl.setText( null );
			pTextControl.setBackground( new Color( 255, 150, 150 ) );
		} else {
			pTextControl.setText( pValue.getText() );
			pTextControl.setBackground( Color.WHITE );
			pTextControl.scrollRectToVisible( new Rectangle( 1, 1, 1, 1 ) );
		}
	}

	private static void markText(JcTextEditorPanel pTextControl, JcTextPositionLength pTPL, String pColorName, Color pColor) {
		if ( pTPL == null ) {
			return;
		}

		final StyledDocument doc = pTextControl.getStyledDocument();
		final Style markedStyle = pTextControl.addStyle( pColorName, null );
		StyleConstants.setBackground( markedStyle, pColor );
		// With replace set to false, existing attributes such as VBA syntax colors are kept and
		// only the background changes.
		doc.setCharacterAttributes( pTPL.mFirstPosition, pTPL.mLength, markedStyle, false );
	}

	private static void markText(JcTextEditorPanel pTextControl, Method pMethod, String pColorName, Color pColor) {
		if ( pMethod == null ) {
			return;
		}
		markText( pTextControl, pMethod.getMethodTPL(), pColorName, pColor );
	}

	private static void scrollToText(JcTextEditorPanel pTextControl, JcTextPositionLength pTPL) {
		if ( pTPL == null ) {
			return;
		}
		try {
			final Rectangle posRect = pTextControl.modelToView( pTPL.mFirstPosition );

			// The target rectangle reaches half a view height above and below the method start, so
			// the start lands near the middle. For example, with a height of 400 and y at 1000, it
			// spans from 800 to past 1400.
			final Rectangle visRect = new Rectangle( posRect.x, posRect.y - pTextControl.getHeight() / 2, posRect.width, posRect.height + pTextControl.getHeight() );

			pTextControl.scrollRectToVisible( visRect );
		} catch ( final Exception e ) {
			// Failures are only printed, and each step has its own try, so a failed scroll still
			// lets the caret move.
			System.err.println( "EX-1" );
		}
		try {
			pTextControl.moveCaretPosition( pTPL.mFirstPosition );
		} catch ( final Exception e ) {
			System.err.println( "EX-2" );
		}
	}

	private static void scrollToText(JcTextEditorPanel pTextControl, Method pMethod) {
		if ( pMethod == null ) {
			return;
		}
		scrollToText( pTextControl, pMethod.getMethodTPL() );
	}

	/**
	 * Both null gives null; a single method gives its whole span. Two methods are compared trimmed
	 * and lowercased, so case alone never counts as a difference.
	 */
	private static JcTextPositionLength getTextDifference(Method pM1, Method pM2) {
		final JcTextPositionLength diff;
		if ( pM1 == null && pM2 == null ) {
			diff = null;
		} else if ( pM1 != null && pM2 == null ) {
			// only pM1 exists; mark everything
			diff = pM1.getMethodTPL();
		} else if ( pM1 == null && pM2 != null ) {
			// only pM2 exists; mark everything
			diff = pM2.getMethodTPL();
		} else if ( pM1 != null && pM2 != null ) {
			// compare both texts
			final String text1 = pM1.getText().trim().toLowerCase();
			final String text2 = pM2.getText().trim().toLowerCase();
			diff = JcUString.findDiff( text1, text2 );
		} else {
			throw new IllegalStateException();
		}
		return diff;
	}

	private void refreshDiffsTable() {
		final Module svn = this.mSelectedModule.mOldValue;
		final Module vba = this.mSelectedModule.mNewValue;
		final ArrayList<JcExtendedListDelta<Method>> diffs;
		// Method changes are computed only when both sides exist; otherwise the table receives
		// null.
		if ( vba == null || svn == null ) {
			// cannot compare one sided things
			diffs = null;
		} else {
			diffs = svn.getChanges( vba );
		}
		if ( diffs != null ) {
			// Rows are sorted by method name for a stable order.
			diffs.sort( ( p1, p2 ) -> p1.getValue().getName().compareTo( p2.getValue().getName() ) );
		}

		this.gPanMethods.setDiff( diffs );

		// Lays the panel out again after the table content changes.
		this.validate();
		this.invalidate();
		this.validate();
	}
}
