/*
 * Supplies placeholder VBA project containers for a missing Jacob library or a host application
 * that is not running, a filter for the component types worth handling, and a text reducer. The
 * placeholders return null for both project and dispatch, so callers must check for null before
 * using either, and their toString text is what a list of containers shows.
 */
package jc.io.versioning.vba.versioncontrol.utils;

import com.jacob.com.Dispatch;

import java.util.ArrayList;

import jc.lib.interop.com.office.vba.VBProject;
import jc.lib.interop.com.office.vba.VBProjectContainerIf;
import jc.lib.interop.com.office.vba.VbComponentType;
import jc.lib.lang.JcULambda;
import jc.lib.lang.string.JcStringBuilder;
import jc.lib.lang.string.JcUString;

public class Utils {
	
	// --- Not running instances ---
	private static class NOT_RUNNING_CLASS implements VBProjectContainerIf {
		/**
		 * Supplies the display text on each toString call.
		 */
		private final JcULambda.JcLambda_rT<String> mLambda;
		public NOT_RUNNING_CLASS( JcULambda.JcLambda_rT<String> pLambda ) { mLambda = pLambda; }
		@Override public VBProject<?>  getVbProject   () { return null; }
		@Override public Dispatch      getCOMDispatch () { return null; }
		@Override public String        toString ()      { return mLambda.run(); }
	}
	
	public static final NOT_RUNNING_CLASS JACOB_DLLS_NOT_AVAILABLE = new NOT_RUNNING_CLASS(()->"[ Jacob dlls not found! ]");
	public static final NOT_RUNNING_CLASS EXCEL_NOT_RUNNING        = new NOT_RUNNING_CLASS(()->"[ Excel not running! ]");
	public static final NOT_RUNNING_CLASS POWERPOINT_NOT_RUNNING   = new NOT_RUNNING_CLASS(()->"[ PowerPoint not running! ]");
	public static final NOT_RUNNING_CLASS WORD_NOT_RUNNING         = new NOT_RUNNING_CLASS(()->"[ Word not running! ]");
	public static final NOT_RUNNING_CLASS TEST_NOT_RUNNING         = new NOT_RUNNING_CLASS(()->"[ Test not running! ]");
	
	/**
	 * Holds only the three application placeholders; the Jacob and test ones are left out.
	 */
	public static final NOT_RUNNING_CLASS[] NOT_RUNNINGS = new NOT_RUNNING_CLASS[]{EXCEL_NOT_RUNNING, POWERPOINT_NOT_RUNNING, WORD_NOT_RUNNING};
	
	/**
	 * Class modules, forms and standard modules give true; any other type, including null, gives
	 * false.
	 */
	public static boolean isInterestingModuleType(final VbComponentType pType) {
		if (pType == VbComponentType.vbext_ct_ClassModule) return true;
		if (pType == VbComponentType.vbext_ct_MSForm) return true;
		if (pType == VbComponentType.vbext_ct_StdModule) return true;
		return false;
	}
	
	/**
	 * Null gives an empty string. Each line goes through trimFully, lines left null or empty are
	 * dropped, and the rest are joined with a newline, so texts that differ only in blank lines
	 * reduce to the same result.
	 */
	public static String reduceText(String pText) {
		if(pText==null) return "";
		final String[] lines = JcUString.toLines(pText);
		final ArrayList<String> processedLines = new ArrayList<>();
		for(String line : lines) {
			line = JcUString.trimFully( line );
			if(line==null || line.length() < 1) continue;
			processedLines.add(line);
		}
		return JcStringBuilder.buildFromIterable( "\n" , processedLines );
	}

}
