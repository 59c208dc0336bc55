package jc.lib.interop.com.office;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Test helper: points the Office stand-in at a folder of the test's own and writes its files.
 */
public class StandInFolder {
	public final Path mDir;

	public StandInFolder(final Path pDir) {
		mDir = pDir;
		System.setProperty("office.standin.dir", pDir.toString());
	}

	/**
	 * Writes the file at the path below the folder, e.g. "Excel.Application/Book1/Calc.bas".
	 */
	public Path write(final String pPath, final String pText) throws IOException {
		final Path p = mDir.resolve(pPath);
		Files.createDirectories(p.getParent());
		return Files.writeString(p, pText);
	}

	public String read(final String pPath) throws IOException {
		return Files.readString(mDir.resolve(pPath));
	}
}
