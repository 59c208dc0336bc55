/*
 * Holds one procedure cut out of a module's text: the module it belongs to, its line span, its
 * text position, its name and its joined source lines. Equality and hashing go by module and name.
 * compareTo instead compares the text after lower-casing, trimming and dropping blank and
 * full-comment lines, so two methods can be equal by name yet compare as changed.
 */
package jc.io.versioning.vba.versioncontrol.logic;

import java.util.ArrayList;

import jc.io.versioning.vba.versioncontrol.utils.ModuleAnalysis;
import jc.lib.lang.JcUObject;
import jc.lib.lang.string.JcStringBuilder;
import jc.lib.lang.string.JcTextPositionLength;
import jc.lib.lang.string.JcUString;

public class Method implements Comparable<Method> {

	private final Module					mModule;
	private final int						mStartLine;
	private final int						mEndLine;
	private final JcTextPositionLength		mMethodTPL;
	private final String					mName;
	private final String					mText;

	public Method(Module pModule, String[] pLines, int pStartLine, int pEndLine, JcTextPositionLength pMethodTPL, String pName) {
		mModule = pModule;
		mStartLine = pStartLine;
		mEndLine = pEndLine;
		mMethodTPL = pMethodTPL;
		mName = pName;
		// The text is copied once, at construction, from the given line range, so later edits to
		// the module text do not reach an existing Method.
		mText = JcUString.joinLines(pLines, pStartLine, pEndLine);
	}

	public Method(Module pModule, String[] pLines, int pStart, int pEnd, JcTextPositionLength pMethodTPL) {
		// The name is read from the line at pStart by ModuleAnalysis.getMethodName.
		this(pModule, pLines, pStart, pEnd, pMethodTPL, ModuleAnalysis.getMethodName(pLines[pStart]));
	}


	public Module getModule() {
		return this.mModule;
	}


	public int getStartLine() {
		return this.mStartLine;
	}


	public int getEndLine() {
		return this.mEndLine;
	}


	public JcTextPositionLength getMethodTPL() {
		return this.mMethodTPL;
	}


	public String getName() {
		return this.mName;
	}


	public String getText() {
		return this.mText;
	}


	/**
	 * Qualifies the name with the module, e.g. module "Module1" and method "Foo" give
	 * "Module1.Foo".
	 */
	public String getName_Parent() {
		return this.mModule.getName() + "." + this.mName;
	}


	public Module getParent() {
		return this.mModule;
	}


	@Override
	public boolean equals(Object pObj) {
		if (pObj instanceof Method == false) return false;
		final Method other = (Method) pObj;
		if (JcUObject.equals(this.mModule, other.mModule) == false) return false;
		if (JcUObject.equals(this.mName, other.mName) == false) return false;
		return true;
	}


	@Override
	public int hashCode() {
		// Only the name is hashed, which agrees with equals because equal methods share a name;
		// same-named methods in different modules get the same hash but stay unequal.
		return this.mName.hashCode();
	}


	@Override
	public String toString() {
		return this.mName;
	}


	public boolean isSVN() {
		return this.getParent().isSVN();
	}


	// lower-cases the text and drops blank and full comment lines
	private static String stripMethodText(String pText) {
		// Lower-casing the whole text first makes the comparison ignore case.
		final String[] lines = JcUString.toLines(pText.toLowerCase());

		final ArrayList<String> out = new ArrayList<>();
		for (final String rawLine : lines) {
			final String line = rawLine.trim();
			// Lines are trimmed before these checks, so indentation and lines holding only spaces
			// never count as a difference.
			if (line.isEmpty()) continue;
			if (ModuleAnalysis.isFullCommentLine(line)) continue;
			out.add(line);
		}

		return JcStringBuilder.buildFromIterable("\n", out);
	}


	// 0 if the stripped texts are equal, else 1
	@Override
	public int compareTo(Method pOther) {
		// Returns only 0 or 1, so it tells equal from changed but defines no order between
		// methods.
		final String text = stripMethodText(this.mText);
		final String otherText = stripMethodText(pOther.mText);
		return text.equals(otherText) ? 0 : 1;
	}

}
