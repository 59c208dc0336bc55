package jc.lib.io.resources;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class JcUResourceExtractor {
	/**
	 * Copies each native library resource next to pAnchor into a new temp folder named with
	 * pPrefix and loads it. "{bits}" in a name becomes x64 on a 64-bit JVM, else x86.
	 *
	 * @return the extracted files, in the order of pNames
	 * @throws IOException naming a resource that is missing
	 */
	public static File[] extractAndLoadLibs(final Class<?> pAnchor, final String pPrefix, final String... pNames) throws NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException, IOException {
		final String bits = "64".equals(System.getProperty("sun.arch.data.model")) ? "x64" : "x86";
		final File dir = Files.createTempDirectory(pPrefix).toFile();
		final File[] ret = new File[pNames.length];
		for (int i = 0; i < pNames.length; i++) {
			final String name = pNames[i].replace("{bits}", bits);
			ret[i] = new File(dir, name);
			try (InputStream in = pAnchor.getResourceAsStream(name)) {
				if (in == null) throw new IOException("Resource '" + name + "' not found next to " + pAnchor.getName());
				Files.copy(in, ret[i].toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
			System.load(ret[i].getAbsolutePath());
		}
		return ret;
	}
}
