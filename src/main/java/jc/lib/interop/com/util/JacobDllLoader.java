package jc.lib.interop.com.util;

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
		JcUResourceExtractor.extractAndLoadLibs(DllResource.class, "Jacob_dlls_", "jacob-1.18-{bits}.dll");
	}
}
