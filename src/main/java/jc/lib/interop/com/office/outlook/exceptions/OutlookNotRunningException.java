package jc.lib.interop.com.office.outlook.exceptions;

import jc.lib.interop.com.office.util.ApplicationNotRunningException;

/**
 * Outlook was asked for but is not running.
 */
public class OutlookNotRunningException extends ApplicationNotRunningException {
	private static final long serialVersionUID = -2486386201924622164L;

}
