package com.jacob.com;

import java.util.Date;
import java.util.TimeZone;

/**
 * Stand-in for JACOB's DateUtilities (see stubs/ in the README).
 */
public class DateUtilities {
	/**
	 * A Windows date number (days since 1899-12-30, local time) as a Date.
	 */
	public static Date convertWindowsTimeToDate(final double pWindowsTime) {
		final long local = Math.round((pWindowsTime - 25569) * 86400000.0);
		return new Date(local - TimeZone.getDefault().getOffset(local));
	}
}
