package jc.lib.interop.com.util;

import com.jacob.com.LibraryLoader;

import java.io.File;
import java.io.IOException;

import jc.lib.interop.com.res.DllResource;
import jc.lib.io.resources.JcUResourceExtractor;

public class JacobDllLoader {
	/**
	 * Must run before any Jacob call, because Dispatch and ActiveXComponent rely on the native
	 * library.
	 */
	public static void loadDlls() throws NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException, IOException {
		// DllResource anchors the resource lookup in its package.
		final File[] dlls = JcUResourceExtractor.extractAndLoadLibs(DllResource.class, "Jacob_dlls_", "jacob-1.18-{bits}.dll");
		// JACOB's own loader loads its DLL by name unless this property names the file.
		System.setProperty(LibraryLoader.JACOB_DLL_PATH, dlls[0].getAbsolutePath());
	}
}
