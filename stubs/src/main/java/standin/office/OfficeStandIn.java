package standin.office;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the running Office programs (see stubs/ in the README). The system property
 * office.standin.dir names a folder; its subfolder named by a ProgID (Excel.Application, ...)
 * means that program runs, and each folder in that one is an open document.
 */
public class OfficeStandIn {
	public static final String DIR_PROPERTY = "office.standin.dir";

	private static File programDir(final String pProgId) {
		final String dir = System.getProperty(DIR_PROPERTY, "");
		if (dir.isBlank()) return null;
		return new File(dir, pProgId);
	}

	/**
	 * The running program, or null when its folder is missing.
	 */
	public static App connect(final String pProgId) {
		final File dir = programDir(pProgId);
		if (dir == null || !dir.isDirectory()) return null;
		return App.of(pProgId, dir);
	}

	/**
	 * Starts the program: its folder is created.
	 */
	public static App start(final String pProgId) {
		final File dir = programDir(pProgId);
		if (dir == null) throw ComObject.fail("No Office stand-in folder is set (" + DIR_PROPERTY + ")");
		dir.mkdirs();
		return App.of(pProgId, dir);
	}

	/**
	 * The folder's files (or subfolders), in file-name order.
	 */
	static List<File> list(final File pDir, final boolean pDirs, final String... pExtensions) {
		final File[] files = pDir.listFiles();
		final ArrayList<File> ret = new ArrayList<>();
		if (files == null) return ret;
		Arrays.sort(files);
		for (final File f : files) {
			if (pDirs ? f.isDirectory() : f.isFile() && Arrays.stream(pExtensions).anyMatch(e -> f.getName().endsWith(e))) ret.add(f);
		}
		return ret;
	}

	static List<String> readLines(final File pFile) {
		try {
			return new ArrayList<>(Files.readAllLines(pFile.toPath()));
		} catch (final IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	static String baseName(final File pFile) {
		final String name = pFile.getName();
		final int dot = name.lastIndexOf('.');
		return dot < 0 ? name : name.substring(0, dot);
	}
}
