/*
 * Each constant holds a keyword set and colours text in one left-to-right pass over it. apply
 * steps token by token: a comment runs to the line end, a string to its closing quote, and a word
 * is letters, digits and underscores starting with a letter. Any other character is skipped one at
 * a time.
 */
package jc.lib.gui.panel.editing.styles;

import java.awt.Color;
import java.util.Set;

import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/**
 * Syntax colourings for JcTextEditorPanel.
 */
public enum ExistingTextStyles {
	/**
	 * VBA: keywords blue, comments from an apostrophe green, strings red.
	 */
	VBA(Set.of("as", "boolean", "byref", "byval", "call", "case", "const", "dim", "do", "double", "each", "else", "elseif", "end", "exit", "explicit", "false", "for", "function", "get", "if", "in", "integer", "let", "long", "loop", "me", "new", "next", "not", "nothing", "object", "option", "optional", "or", "and", "private", "property", "public", "redim", "select", "set", "static", "string", "sub", "then", "to", "true", "type", "until", "variant", "wend", "while", "with"));

	private final Set<String> mKeywords;

	ExistingTextStyles(final Set<String> pKeywords) {
		mKeywords = pKeywords;
	}

	/**
	 * Colours the document's text. Earlier attributes are kept where this sets none.
	 */
	public void apply(final StyledDocument pDoc, final String pText) {
		final SimpleAttributeSet keyword = new SimpleAttributeSet();
		StyleConstants.setForeground(keyword, Color.BLUE);
		StyleConstants.setBold(keyword, true);
		final SimpleAttributeSet comment = new SimpleAttributeSet();
		StyleConstants.setForeground(comment, new Color(0, 128, 0));
		final SimpleAttributeSet string = new SimpleAttributeSet();
		StyleConstants.setForeground(string, new Color(163, 21, 21));

		int i = 0;
		while (i < pText.length()) {
			final char c = pText.charAt(i);
			int end = i + 1;
			if (c == '\'') {
				// A comment without a following newline runs to the end of the text.
				end = pText.indexOf('\n', i);
				if (end < 0) end = pText.length();
				pDoc.setCharacterAttributes(i, end - i, comment, false);
			} else if (c == '"') {
				// indexOf gives -1 when the string is unclosed, so end becomes 0 and the string
				// runs to the end of the text. In "ab" the closing quote sits at 3, which gives
				// end 4.
				end = pText.indexOf('"', i + 1) + 1;
				if (end <= 0) end = pText.length();
				pDoc.setCharacterAttributes(i, end - i, string, false);
			} else if (Character.isLetter(c)) {
				while (end < pText.length() && (Character.isLetterOrDigit(pText.charAt(end)) || pText.charAt(end) == '_')) end++;
				// Keywords match regardless of case because the word is lowercased first.
				if (mKeywords.contains(pText.substring(i, end).toLowerCase())) pDoc.setCharacterAttributes(i, end - i, keyword, false);
			}
			i = end;
		}
	}
}
