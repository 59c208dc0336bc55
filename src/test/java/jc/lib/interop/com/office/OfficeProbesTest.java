package jc.lib.interop.com.office;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Date;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.jacob.com.ComFailException;

import jc.lib.interop.com.office.excel.Excel;
import jc.lib.interop.com.office.excel.tests.TestGetCodes;
import jc.lib.interop.com.office.excel.tests.TestGetDatas;
import jc.lib.interop.com.office.outlook.Outlook;
import jc.lib.interop.com.office.outlook.exceptions.OutlookNotRunningException;
import jc.lib.interop.com.office.outlook.tests.Test_Outlook;
import jc.lib.interop.com.office.powerpoint.tests.Test_PowerPoint;
import jc.lib.interop.com.util.JcComDispatch;

/**
 * The library's console probes and its start and release, against a stand-in folder.
 */
class OfficeProbesTest {
	/**
	 * Program folder, then document folder: in it each .csv file is a worksheet and each .bas,
	 * .cls or .frm file a VBA component.
	 */
	private static final String	BOOK	= "Excel.Application/Book1.xlsm/";

	@TempDir
	Path						mTmp;
	private StandInFolder		mOffice;

	@BeforeEach
	void setUp() {
		// A new folder per test also resets office.standin.dir, so no program folder from an
		// earlier test is seen as running.
		mOffice = new StandInFolder(mTmp);
	}

	private static String run(final Runnable pMain) {
		final PrintStream old = System.out;
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Auto-flush is on, and the old stream is restored in finally, so a probe that throws
		// still leaves System.out as it was.
		System.setOut(new PrintStream(out, true));
		try {
			pMain.run();
		} finally {
			System.setOut(old);
		}
		return out.toString();
	}

	@Test
	void testGetCodesPrintsSheetsAndComponentsAndSwapsTheReplModule() throws IOException {
		// The second row is three cells wide, so the used range is $A$1:$C$2.
		mOffice.write(BOOK + "Data.csv", "a,b\n,c,d\n");
		mOffice.write(BOOK + "Calc.cls", "Private x");
		mOffice.write(BOOK + "M_repl_1.bas", "Sub Drink()\n  MsgBox \"Bier\"\nEnd Sub\n");

		final String out = run(() -> TestGetCodes.main(new String[0]));

		// Count 2 is Calc.cls and M_repl_1.bas; the .csv sheet is not a component.
		assertTrue(out.startsWith("Book1.xlsm\n\tData\n\t\t$A$1:$C$2\n\t\tRows: 2 aka 2\n\t\tColumns: 3 aka 3\nVBC Count = 2\n"), out);
		assertTrue(out.contains("\tCalc\tvbext_ct_ClassModule\n========================\nPrivate x\n"), out);
		assertTrue(out.contains("MsgBox \"Schnaps\""), out);
		assertEquals("Sub Drink()\n  MsgBox \"Schnaps\"\nEnd Sub\n", mOffice.read(BOOK + "M_repl_1.bas"));

		// A second run swaps the text back, so the probe toggles between the two versions.
		run(() -> TestGetCodes.main(new String[0]));
		assertEquals("Sub Drink()\n  MsgBox \"Bier\"\nEnd Sub\n", mOffice.read(BOOK + "M_repl_1.bas"));
	}

	@Test
	void testGetCodesSaysWhenExcelIsNotRunning() {
		assertEquals("Excel is not running!\n", run(() -> TestGetCodes.main(new String[0])));
	}

	@Test
	void testGetDatasMarksTheF60RowsInOneWrite() throws IOException {
		// Rows whose Code contains F60, including "xF60x", get a marker in column C. G70 stays as
		// it is, which makes the two changes.
		mOffice.write(BOOK + "A.csv", "Id,Code,Mark,More\n1,F60,,x\n2,G70,,y\n3,xF60x,,z\n");
		mOffice.write(BOOK + "B.csv", "alone\n");
		// Used from row 2, with an empty marker cell.
		mOffice.write(BOOK + "C.csv", "\nId,Code,Mark\n1,F60,\n2,,\n");

		final String out = run(() -> TestGetDatas.main(new String[0]));

		assertTrue(out.startsWith("JVM: Java " + System.getProperty("java.version")), out);
		assertTrue(out.contains("\tA\n\t\tAdr:\t$A$1:$D$4\n\t\tRows:\t4 aka 4\n\t\tColumns:\t4 aka 4\n\t\tTotal:\t$A$1:$D$4\n"), out);
		assertTrue(out.contains("Saving 2 changes..."), out);
		assertTrue(out.contains("\tB\n\t\tAdr:\t$A$1\n"), out);
		// The one-cell sheet B reads as a single value, not an array.
		assertTrue(out.contains("NOT AN ARRAY"), out);
		final String[] rows = mOffice.read(BOOK + "A.csv").split("\n");
		// The marker ends in a number that differs from run to run, hence the pattern.
		assertTrue(rows[1].matches("1,F60,I was here: \\d+,x"), rows[1]);
		assertEquals("2,G70,,y", rows[2]);
		assertTrue(rows[3].matches("3,xF60x,I was here: \\d+,z"), rows[3]);
		assertTrue(mOffice.read(BOOK + "C.csv").matches("\nId,Code,Mark\n1,F60,I was here: \\d+\n2,,\n"), mOffice.read(BOOK + "C.csv"));
		// A fresh connection reads the file again and sees the unmarked G70 row unchanged.
		assertEquals("G70", Excel.getRunningInstance().getWorkbooks().get(0).getWorksheets().getItem(1).getCellValue("B3").getString());
	}

	@Test
	void testPowerPointPrintsSlidesShapesAndCode() throws IOException {
		mOffice.write("PowerPoint.Application/Talk.pptm/1 Title.txt", "Heading\n\nLogo\n");
		mOffice.write("PowerPoint.Application/Talk.pptm/2 End.txt", "Thanks\n");
		mOffice.write("PowerPoint.Application/Talk.pptm/Show.bas", "Sub Go()\nEnd Sub\n");

		final String out = run(() -> Test_PowerPoint.main(new String[0]));

		// Slides come in file-name order, the blank shape line is skipped, and the module's
		// newline is printed escaped as \n.
		assertEquals("\tTalk.pptm\n\t\t1 Title\n\t\t\tHeading\n\t\t\tLogo\n\t\t2 End\n\t\t\tThanks\n--- VBA ---\n\t\tShow\tSub Go()\\nEnd Sub\n", out);
	}

	@Test
	void testPowerPointFailsWhenPowerPointIsNotRunning() {
		assertEquals("PowerPoint not running!", assertThrows(RuntimeException.class, () -> Test_PowerPoint.main(new String[0])).getMessage());
	}

	@Test
	void releaseQuitsAStartedExcelAndLeavesARunningOne() {
		final Excel started = Excel.createNewInstance();
		// Starting Excel creates its program folder, which is what makes getRunningInstance find
		// it.
		assertTrue(Files.isDirectory(mTmp.resolve("Excel.Application")));
		final Excel running = Excel.getRunningInstance();
		assertEquals("Microsoft Excel", running.getName());

		// Releasing a connected instance leaves the program running, while releasing the started
		// one quits it, so later calls on it throw.
		running.release();
		assertEquals("Microsoft Excel", running.getName());
		started.release();
		assertThrows(ComFailException.class, started::getName);
		// The folder stays after the quit, so a new connection still succeeds, but it finds no
		// documents.
		assertFalse(Excel.getRunningInstance().getWorkbooks().iterator().hasNext());
	}

	@Test
	void testOutlookPrintsFoldersInboxItemsAndAddressLists() throws IOException {
		final String store = "Outlook.Application/Work/";
		mOffice.write(store + "Inbox/Archive/Old mail", "old");
		Files.createDirectories(mTmp.resolve(store + "Drafts"));
		// The file times become the items' times. The expected text formats them with Date so that
		// it holds in any time zone.
		mOffice.write(store + "Inbox/Hello", "Hi!").toFile().setLastModified(1_700_000_000_000L);
		mOffice.write(store + "Inbox/Invoice", "Pay").toFile().setLastModified(1_600_000_000_000L);
		mOffice.write(store + "Team.csv", "Ann Lee,ann@example.org\nBob Roe,bob@example.org\n");

		final String out = run(() -> Test_Outlook.main(new String[0]));

		// Folder counts are items only: Inbox counts Hello and Invoice, not its Archive subfolder.
		assertEquals("Version: 16.0\nProfile: Work\nUser: " + System.getProperty("user.name") + "\n" //
				+ "--- Folders ---\n\tDrafts (0)\n\tInbox (2)\n\t\tArchive (1)\n" //
				+ "--- Inbox ---\n\tHello\t" + new Date(1_700_000_000_000L) + "\n\tInvoice\t" + new Date(1_600_000_000_000L) + "\n" //
				+ "--- Address Lists ---\n\tTeam\n" //
				+ "\t\tAnn Lee\tann@example.org\tSMTP\tolSmtpAddressEntry\tolAddressEntry\tolUser\n" //
				+ "\t\tBob Roe\tbob@example.org\tSMTP\tolSmtpAddressEntry\tolAddressEntry\tolUser\n", out);
	}

	@Test
	void comDispatchReadsAnItemsPropertiesAndFailsOnAMissingOrMistypedOne() throws IOException {
		mOffice.write("Outlook.Application/Work/Inbox/Hello", "Hi!");
		final JcComDispatch d = new JcComDispatch(Outlook.getRunningInstance().getNameSpace_MAPI().getDefaultFolder_Inbox().getItems().getItem(1).getCOMDispatch());

		// Body exists as a property. Sender does not, so COM fails, and Subject is a string, so
		// reading it as an int breaks the Variant type check.
		assertEquals("Hi!", d.getObject("Body"));
		assertThrows(ComFailException.class, () -> d.getString("Sender"));
		assertThrows(IllegalStateException.class, () -> d.getInt("Subject"));
	}

	@Test
	void testOutlookFailsWhenOutlookIsNotRunning() {
		assertThrows(OutlookNotRunningException.class, () -> Test_Outlook.main(new String[0]));
	}
}
