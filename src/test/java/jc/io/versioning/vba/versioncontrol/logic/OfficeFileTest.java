/*
 * Tests OfficeFile in two roles: as a repository folder and as the first Excel workbook, whose
 * modules the test writes as files under BOOK. getChanges pairs the two sides' modules by name
 * into deltas. commit() picks the delta of one module and lets updateModule write the document's
 * side into the repository. Each step builds new OfficeFile objects, so every check reads the
 * files written by the steps before it.
 */
package jc.io.versioning.vba.versioncontrol.logic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import jc.lib.collection.iterable.JcExtendedListDelta;
import jc.lib.collection.iterable.JcExtendedListDeltaType;
import jc.lib.interop.com.office.StandInFolder;
import jc.lib.interop.com.office.excel.Excel;

class OfficeFileTest {
	private static final String	BOOK	= "Excel.Application/Book1.xlsm/";

	@TempDir
	Path						mTmp;
	private StandInFolder		mOffice;
	private File				mRepo;

	@BeforeEach
	void setUp() {
		mOffice = new StandInFolder(mTmp.resolve("office"));
		mRepo = mTmp.resolve("repo").toFile();
	}

	/**
	 * A new object per call; the tests call it again after they change files.
	 */
	private OfficeFile document() {
		return new OfficeFile(Excel.getRunningInstance().getWorkbooks().get(0));
	}

	/**
	 * Keyed by module name; a second delta with the same name would replace the first.
	 */
	private static Map<String, JcExtendedListDeltaType> types(final ArrayList<JcExtendedListDelta<Module>> pChanges) {
		final Map<String, JcExtendedListDeltaType> ret = new TreeMap<>();
		for (final JcExtendedListDelta<Module> d : pChanges) ret.put(d.getValue().getName(), d.mType);
		return ret;
	}

	/** Commits the document's module as the --> button's Action does. */
	private static void commit(final OfficeFile pSvn, final OfficeFile pVba, final String pName) throws IOException {
		// A name that matches no delta writes nothing.
		for (final JcExtendedListDelta<Module> d : pSvn.getChanges(pVba)) {
			if (d.getValue().getName().equals(pName)) pSvn.updateModule(pSvn, pVba, d);
		}
	}

	@Test
	void commitsNewChangedAndVanishedModulesIntoTheRepository() throws IOException {
		mOffice.write(BOOK + "Calc.bas", "Sub A()\nEnd Sub");
		mOffice.write(BOOK + "Gone.cls", "Private x");

		// A fresh repository object for each commit, so each one sees the files of the previous
		// commit.
		commit(new OfficeFile(mRepo), document(), "Calc");
		commit(new OfficeFile(mRepo), document(), "Gone");
		assertEquals("Sub A()\nEnd Sub", Files.readString(mRepo.toPath().resolve("Calc/1")));
		assertEquals("1", Files.readString(mRepo.toPath().resolve("Calc/TYPE")));
		assertEquals("2", Files.readString(mRepo.toPath().resolve("Gone/TYPE")));

		mOffice.write(BOOK + "Calc.bas", "Sub A()\n  Beep\nEnd Sub");
		// Committing changed text adds version file 2 and keeps file 1.
		commit(new OfficeFile(mRepo), document(), "Calc");
		final Module calc = new OfficeFile(mRepo).getModule("Calc");
		assertEquals(2, calc.getVersion());
		assertEquals("Sub A()\n  Beep\nEnd Sub", calc.getText());
		assertTrue(new File(mRepo, "Calc/1").exists());

		Files.delete(mOffice.mDir.resolve(BOOK + "Gone.cls"));
		// Once Gone is deleted from the book, committing it writes a DELETED marker, after which
		// the repository lists only Calc.
		commit(new OfficeFile(mRepo), document(), "Gone");
		assertTrue(new File(mRepo, "Gone/DELETED").exists());
		assertEquals("[Calc]", new OfficeFile(mRepo).getModules().toString());
		assertEquals(Map.of("Calc", JcExtendedListDeltaType.EQUAL), types(new OfficeFile(mRepo).getChanges(document())));
	}

	@Test
	void pairsRepositoryAndDocumentModulesByName() throws IOException {
		mOffice.write(BOOK + "Same.bas", "Sub A()\nEnd Sub");
		mOffice.write(BOOK + "Changed.bas", "Sub A()\nEnd Sub");
		mOffice.write(BOOK + "OnlyInRepo.bas", "Sub A()\nEnd Sub");
		commit(new OfficeFile(mRepo), document(), "Same");
		commit(new OfficeFile(mRepo), document(), "Changed");
		commit(new OfficeFile(mRepo), document(), "OnlyInRepo");
		Files.delete(mOffice.mDir.resolve(BOOK + "OnlyInRepo.bas"));
		mOffice.write(BOOK + "Changed.bas", "Sub A()\n  Beep\nEnd Sub");
		mOffice.write(BOOK + "OnlyInDoc.bas", "Sub A()\nEnd Sub");
		// Not a module file, so it yields no delta; the map below has exactly four entries.
		mOffice.write(BOOK + "Sheet1.xls", "not a component");

		final ArrayList<JcExtendedListDelta<Module>> changes = new OfficeFile(mRepo).getChanges(document());

		assertEquals(Map.of("Same", JcExtendedListDeltaType.EQUAL, "Changed", JcExtendedListDeltaType.CHANGED, //
				"OnlyInRepo", JcExtendedListDeltaType.OLD_MISSING, "OnlyInDoc", JcExtendedListDeltaType.NEW_ADDED), types(changes));
		for (final JcExtendedListDelta<Module> d : changes) {
			// NEW_ADDED deltas have no old value and OLD_MISSING deltas no new one; EQUAL and
			// CHANGED deltas have both.
			assertEquals(d.mType == JcExtendedListDeltaType.NEW_ADDED, d.mOldValue == null);
			assertEquals(d.mType == JcExtendedListDeltaType.OLD_MISSING, d.mNewValue == null);
		}
		// The repository and the document report isSVN differently.
		assertFalse(new OfficeFile(mRepo).isSVN() == document().isSVN());
		// The document returns null for a module that exists only in the repository.
		assertNull(document().getModule("OnlyInRepo"));
	}
}
