package jc.lib.gui.panels.editing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Rectangle;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyledDocument;

import jc.lib.gui.panel.editing.styles.ExistingTextStyles;

/**
 * A scrollable text pane that colours its text with a text style. The text-pane calls act on
 * the pane, so scrolling moves the view.
 */
public class JcTextEditorPanel extends JPanel {
	private static final long serialVersionUID = 4120853335402546316L;

	private final JTextPane		gTextPane	= new JTextPane();
	private ExistingTextStyles	mTextStyle;

	public JcTextEditorPanel() {
		super(new BorderLayout());
		add(new JScrollPane(gTextPane));
	}

	public void setTextStyle(final ExistingTextStyles pTextStyle) {
		mTextStyle = pTextStyle;
	}

	/**
	 * Null empties the pane. The text shows coloured.
	 */
	public void setText(final String pText) {
		gTextPane.setText(pText);
		updateFormatting();
	}

	/**
	 * Clears earlier marks and colours the text anew.
	 */
	public void updateFormatting() {
		final StyledDocument doc = gTextPane.getStyledDocument();
		doc.setCharacterAttributes(0, doc.getLength(), new SimpleAttributeSet(), true);
		if (mTextStyle != null) mTextStyle.apply(doc, getText());
	}

	public void setEditable(final boolean pEditable) {
		gTextPane.setEditable(pEditable);
	}

	/**
	 * The text as the document holds it, with "\n" line breaks.
	 */
	public String getText() {
		final StyledDocument doc = gTextPane.getStyledDocument();
		try {
			return doc.getText(0, doc.getLength());
		} catch (final BadLocationException e) {
			throw new IllegalStateException(e);
		}
	}

	public StyledDocument getStyledDocument() {
		return gTextPane.getStyledDocument();
	}

	public Style addStyle(final String pName, final Style pParent) {
		return gTextPane.addStyle(pName, pParent);
	}

	@Override
	public void setBackground(final Color pColor) {
		super.setBackground(pColor);
		if (gTextPane != null) gTextPane.setBackground(pColor);
	}

	@Override
	public void scrollRectToVisible(final Rectangle pRect) {
		gTextPane.scrollRectToVisible(pRect);
	}

	public Rectangle modelToView(final int pPosition) throws BadLocationException {
		return gTextPane.modelToView2D(pPosition).getBounds();
	}

	public void moveCaretPosition(final int pPosition) {
		gTextPane.moveCaretPosition(pPosition);
	}
}
