/*
 * Console walk of an already running PowerPoint: it prints each open presentation, then its slides
 * and their shapes, with one more tab of indent per level, then each VBA component's name and
 * code. It never launches or quits the application.
 */
package jc.lib.interop.com.office.powerpoint.tests;

import jc.lib.interop.com.office.powerpoint.PowerPoint;
import jc.lib.interop.com.office.powerpoint.Presentation;
import jc.lib.interop.com.office.powerpoint.Presentations;
import jc.lib.interop.com.office.powerpoint.Shape;
import jc.lib.interop.com.office.powerpoint.Slide;
import jc.lib.interop.com.office.vba.VBProject;
import jc.lib.interop.com.office.vba.VbComponent;
import jc.lib.lang.string.JcUString;

public class Test_PowerPoint {

	public static void main(String[] args) {
		final PowerPoint ppt = PowerPoint.getRunningInstance();
		// A null result means nothing is running; throwing here avoids starting a new instance the
		// way getInstance would.
		if (ppt == null) throw new RuntimeException("PowerPoint not running!");
		Presentations press = ppt.getPresentations();
		for (Presentation p : press) {
			System.out.println("\t" + p.getName());
			for (Slide s : p.getSlides()) {
				System.out.println("\t\t" + s.getName());
				for (Shape sh : s.getShapes()) {
					System.out.println("\t\t\t" + sh.getName());
				}
			}
			System.out.println("--- VBA ---");
			final VBProject<Presentation> vba = p.getVbProject();
			for (VbComponent c : vba.getVBComponents()) {
				// Line breaks are replaced by a literal backslash-n, so the code prints on the
				// component's line; a failing VBComponents lookup throws and ends the run.
				System.out.println("\t\t" + c.getName() + "\t" + JcUString.toNLineBreak(c.getCodeModule().getText()).replace("\n", "\\n"));
			}
		}
	}
}
