package jc.lib.java.environment;

public class JcEnvironmentJRE {
	/**
	 * One line: the JVM's version, vendor, bits and OS.
	 */
	public static String getAllInfos() {
		return "Java " + System.getProperty("java.version") + " (" + System.getProperty("java.vendor") + "), " //
				+ System.getProperty("sun.arch.data.model") + " bit, " //
				+ System.getProperty("os.name") + " " + System.getProperty("os.version") + " " + System.getProperty("os.arch");
	}
}
