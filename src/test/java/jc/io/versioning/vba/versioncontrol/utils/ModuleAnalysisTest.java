/*
 * Checks how a VBA module stored in a repository folder is split into methods, compared and
 * diffed. Each test builds its modules through module(), which writes the module's files under the
 * JUnit temp folder and reads them back through OfficeFile. The split tests fix the names, texts,
 * 0-based line ranges and text positions of the parts. The comparison tests fix which differences
 * count. The last test maps a diff inside one method back to a position in the whole module text.
 */
package jc.io.versioning.vba.versioncontrol.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import jc.io.versioning.vba.versioncontrol.logic.Method;
import jc.io.versioning.vba.versioncontrol.logic.Module;
import jc.io.versioning.vba.versioncontrol.logic.OfficeFile;
import jc.lib.interop.com.office.StandInFolder;
import jc.lib.lang.string.JcTextPositionLength;
import jc.lib.lang.string.JcUString;

class ModuleAnalysisTest {
	private static final String	TEXT	= "Option Explicit\n' a comment\nDim x\nSub Alpha()\n  x = 1\nEnd Sub\n\nPrivate Function Beta(y)\n  Beta = y\nEnd Function\n";

	@TempDir
	Path						mTmp;

	/** Reads the module as the repository side does: folder/1 and TYPE. */
	private Module module(final String pName, final String pText) throws IOException {
		final StandInFolder repo = new StandInFolder(mTmp);
		repo.write("repo/" + pName + "/1", pText);
		repo.write("repo/" + pName + "/TYPE", "1");
		return new OfficeFile(new File(mTmp.toFile(), "repo")).getModule(pName);
	}

	@Test
	void splitsAModuleIntoItsNonMethodCodeAndOneMethodPerSubOrFunction() throws IOException {
		final ArrayList<Method> methods = module("M", TEXT).getMethods();

		// The blank line between End Sub and Private Function makes no entry of its own, and the
		// newline ending the non-method block is not part of its text.
		assertEquals(3, methods.size());
		assertEquals("[non-method code]", methods.get(0).getName());
		assertEquals("Option Explicit\n' a comment\nDim x", methods.get(0).getText());
		assertEquals("Alpha", methods.get(1).getName());
		// Line numbers count from 0, so Sub Alpha(), the fourth line, is 3.
		assertEquals(3, methods.get(1).getStartLine());
		assertEquals(5, methods.get(1).getEndLine());
		assertEquals("Beta", methods.get(2).getName());
		assertEquals("Private Function Beta(y)\n  Beta = y\nEnd Function", methods.get(2).getText());
		for (final Method m : methods) {
			final JcTextPositionLength tpl = m.getMethodTPL();
			// Each method's position and length must cut exactly its text out of the full module
			// text, which is what lets a diff be mapped back.
			assertEquals(m.getText(), TEXT.substring(tpl.mFirstPosition, tpl.mFirstPosition + tpl.mLength));
		}
	}

	@Test
	void aModuleStartingWithAMethodHasNoNonMethodCode() throws IOException {
		assertEquals("[Alpha]", module("M", "Sub Alpha()\nEnd Sub").getMethods().toString());
	}

	@Test
	void oneLineOfNonMethodCodeAndABlankLineBeforeTheFirstMethodAreKeptInPlace() throws IOException {
		// Expected text is everything before "Sub" but its last character. For the second text,
		// indexOf("Sub") is 17, so the block is "Option Explicit\n", and the blank line stays as
		// its trailing newline.
		for (final String text : new String[] { "Option Explicit\nSub Alpha()\nEnd Sub", "Option Explicit\n\nSub Alpha()\nEnd Sub" }) {
			final Method first = module("M", text).getMethods().get(0);
			final JcTextPositionLength tpl = first.getMethodTPL();
			assertEquals("[non-method code]", first.getName());
			assertEquals(text.substring(0, text.indexOf("Sub") - 1), first.getText());
			assertEquals(first.getText(), text.substring(tpl.mFirstPosition, tpl.mFirstPosition + tpl.mLength));
		}
	}

	@Test
	void methodsCompareEqualDespiteCaseIndentationBlankAndCommentLines() throws IOException {
		final Method m1 = module("A", "Sub Alpha()\n  x = 1\nEnd Sub").getMethods().get(0);
		final Method m2 = module("B", "SUB ALPHA()\n\n' set x\n        X = 1\nend sub").getMethods().get(0);
		final Method m3 = module("C", "Sub Alpha()\n  x = 2\nEnd Sub").getMethods().get(0);

		// Both directions give 1 for different methods, so compareTo serves as an equality test,
		// not as an ordering.
		assertEquals(0, m1.compareTo(m2));
		assertEquals(1, m1.compareTo(m3));
		assertEquals(1, m3.compareTo(m1));
	}

	@Test
	void modulesCompareEqualDespiteCaseButNotDespiteIndentationOrAnotherMethod() throws IOException {
		final Module m = module("A", TEXT);

		assertEquals(0, m.compareTo(module("B", TEXT.replace("x = 1", "X = 1").replace("Option Explicit", "OPTION EXPLICIT"))));
		// Removing the two-space indent counts as a change at module level, although methods
		// ignore indentation.
		assertEquals(1, m.compareTo(module("C", TEXT.replace("  x = 1", "x = 1"))));
		assertEquals(1, m.compareTo(module("D", TEXT + "Sub Gamma()\nEnd Sub\n")));
	}

	@Test
	void findDiffMarksTheChangedPartOfAMethodInTheWholeText() throws IOException {
		// As EditorsPanel does: the trimmed, lower-case method texts, moved by the method's start.
		final Module m1 = module("A", TEXT);
		final Module m2 = module("B", TEXT.replace("x = 1", "x = 42"));
		final Method a1 = m1.getMethods().get(1);
		final Method a2 = m2.getMethods().get(1);

		// The method text has no leading spaces, so trimming keeps offsets, and lower-casing keeps
		// lengths. The relative diff "1" against "42" therefore lands on the "1" of "x = 1" once
		// it is shifted by Alpha's start.
		final JcTextPositionLength rel = JcUString.findDiff(a1.getText().trim().toLowerCase(), a2.getText().trim().toLowerCase());
		final JcTextPositionLength abs = a1.getMethodTPL().add(rel);
		assertEquals("1", TEXT.substring(abs.mFirstPosition, abs.mFirstPosition + abs.mLength));
		final JcTextPositionLength abs2 = a2.getMethodTPL().add(JcUString.findDiff(a2.getText(), a1.getText()));
		assertEquals("42", m2.getText().substring(abs2.mFirstPosition, abs2.mFirstPosition + abs2.mLength));
		// Equal texts give no diff at all, and adding null gives null, so callers must handle the
		// no-change case.
		assertNull(JcUString.findDiff(a1.getText(), a1.getText()));
		assertNull(a1.getMethodTPL().add(null));
	}
}
