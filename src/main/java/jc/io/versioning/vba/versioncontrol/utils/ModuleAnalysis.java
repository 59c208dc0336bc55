package jc.io.versioning.vba.versioncontrol.utils;

import java.util.ArrayList;

import jc.io.versioning.vba.versioncontrol.logic.Method;
import jc.io.versioning.vba.versioncontrol.logic.Module;
import jc.lib.lang.JcUArray;
import jc.lib.lang.string.JcTextPositionLength;
import jc.lib.lang.string.JcUString;
import jc.lib.math.JcUMath;

public class ModuleAnalysis {

	/**
	 * Splits module text into one Method per Sub/Function block, from its start line through its
	 * End line. Text before the first block is put first as a "[non-method code]" entry. A null
	 * module gives an empty list.
	 */
	public static ArrayList<Method> getMethods(Module pModule, String pText) {
		final ArrayList<Method> ret = new ArrayList<>();
		if (pModule == null) return ret;
		final String[] lines = JcUString.toLines(pText);
		int methodStartLine = 0;
		int methodEndLine = 0;
		final StringBuilder    nonMethodText    = new StringBuilder();
		boolean isInMethod = false;
		for(int lineIndex=0;lineIndex<lines.length;lineIndex++) {
			final String line = lines[lineIndex];
			final boolean isMethodStart = isMethodStart(line);
			final boolean isMethodEnd = isMethodEnd(line);
			
			if(isMethodStart) {
				isInMethod = true;
				methodStartLine = lineIndex;
			} else
			if(isMethodEnd) {
				methodEndLine = lineIndex;
				// Uses the most recent start line. A second start before an end replaces the first
				// one, so starts are never nested.
				final JcTextPositionLength tpl = getTextTPL(pText, lines, methodStartLine, methodEndLine);
				final Method m = new Method(pModule, lines, methodStartLine, methodEndLine, tpl);
				ret.add(m);
				isInMethod = false;
			} else {
				if(!isInMethod) {
					if(!isFullCommentLine(line))
						nonMethodText.append(line);
				}
			}
			
		}
		
		// everything before the first method is collected as a pseudo method
		final Method firstMethod = ret.size() < 1 ? null : ret.get( 0 );
		// With no methods the whole text becomes the pseudo method. A first method starting on
		// line 5 gives lines 0..4, one starting on line 1 gives line 0 alone.
		final int endLine = firstMethod==null? lines.length-1 : firstMethod.getStartLine() - 1;
		if(endLine >= 0) {
			final JcTextPositionLength tpl = getTextTPL(pText, lines, 0, endLine);
			final Method m = new Method(pModule, lines, 0, endLine,tpl,"[non-method code]");
			ret.add(0, m);
		}
		
		return ret;
	}
	
	/**
	 * Only lines whose first non-blank character is an apostrophe count. A comment after code on
	 * the same line does not.
	 */
	public static boolean isFullCommentLine(final String pLine) {
		final String test = pLine.trim().toLowerCase();
		return test.startsWith("'");
	}

	/**
	 * Case-insensitive prefix match that needs a space after the keyword. Any other modifier
	 * before Sub or Function is not recognized.
	 */
	public static boolean isMethodStart(final String pLine) {
		if( isFullCommentLine( pLine ) ) return false;
		
		String test = pLine.trim().toLowerCase();
		if (test.startsWith("sub ")) return true;
		if (test.startsWith("function ")) return true;
		if (test.startsWith("private sub ")) return true;
		if (test.startsWith("private function ")) return true;
		if (test.startsWith("public sub ")) return true;
		if (test.startsWith("public function ")) return true;
		return false;
	}
	
	/**
	 * Prefix match only, so an End Sub followed by a trailing comment still ends the block.
	 */
	public static boolean isMethodEnd(final String pLine) {
		if( isFullCommentLine( pLine ) ) return false;
		
		String test = pLine.trim().toLowerCase();
		if (test.startsWith("end sub")) return true;
		if (test.startsWith("end function")) return true;

		return false;
	}
	
	/**
	 * "(" becomes a space, so "Private Sub Foo(x)" yields "Foo". Keywords are compared
	 * case-insensitively, but the name keeps its case.
	 */
	public static String getMethodName(final String pLine) {
		final String r = pLine.replace("(", " ");
		final String[] parts = r.split(" ");
		for(int i=0;i<3;i++) {
			final String p = parts[ i ].toLowerCase();
			if(!JcUArray.containsValue( p, new String[] {"public", "private", "sub", "function"} ))
				return parts[i];
		}
		return null;
	}

	public static JcTextPositionLength getTextTPL(final String pText, String[] pTextAsLines, final int pFirstLineIndex, final int pLastLineIndex) {
		try {
			// The start is the first occurrence of that line's text anywhere in pText. The end
			// follows from the lines' joined text, so a blank last line ends the range too.
			final int methodStartPos = pText.indexOf(pTextAsLines[pFirstLineIndex]);
			// The end is inclusive. A joined text of 20 characters found at 20 ends at 39.
			final int methodEndPos   = methodStartPos + JcUString.joinLines(pTextAsLines, pFirstLineIndex, pLastLineIndex).length() - 1;
			return JcTextPositionLength.ofPosPos(methodStartPos, methodEndPos, pText);
		} catch (IndexOutOfBoundsException e) {
			// dump the text, marking the requested line range, before rethrowing
			for(int i=0;i<pTextAsLines.length;i++) {
				String line = pTextAsLines[i];
				boolean insideRange = JcUMath.isOnRange(i, pFirstLineIndex, pLastLineIndex );
				System.out.println((insideRange?"*":"") + line);
			}
			// Rethrown after the dump so callers still see the failure.
			throw e;
		}
	
	}
}
