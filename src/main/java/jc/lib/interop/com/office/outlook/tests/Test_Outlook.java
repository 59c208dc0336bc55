/*
 * A console program that reads an Outlook session through the COM wrapper classes. Every read
 * after the version and profile goes through the MAPI NameSpace of the running instance, and the
 * output comes in four sections, each headed by a dashed title.
 */
package jc.lib.interop.com.office.outlook.tests;

import jc.lib.interop.com.office.outlook.AddressEntry;
import jc.lib.interop.com.office.outlook.AddressList;
import jc.lib.interop.com.office.outlook.Folder;
import jc.lib.interop.com.office.outlook.Folders;
import jc.lib.interop.com.office.outlook.NameSpace;
import jc.lib.interop.com.office.outlook.Outlook;
import jc.lib.interop.com.office.outlook.util.UnknownObject;
import jc.lib.interop.com.util.JcComDispatch;

/**
 * Console probe against a running Outlook: its profile and user, the folder tree with item
 * counts, the Inbox's items and the address lists. Throws OutlookNotRunningException when
 * Outlook does not run.
 */
public class Test_Outlook {
	public static void main(final String[] pArgs) {
		final Outlook outlook = Outlook.getRunningInstance(true);
		System.out.println("Version: " + outlook.getVersion());
		System.out.println("Profile: " + outlook.getDefaultProfileName());

		final NameSpace ns = outlook.getNameSpace_MAPI();
		System.out.println("User: " + ns.getCurrentUser().getName());

		System.out.println("--- Folders ---");
		printFolders(ns.getFolders(), "\t");

		System.out.println("--- Inbox ---");
		for (final UnknownObject<NameSpace> item : ns.getDefaultFolder_Inbox().getItems()) {
			// Inbox items come as UnknownObject, so Subject and ReceivedTime are read by their COM
			// property names through JcComDispatch.
			final JcComDispatch d = new JcComDispatch(item.getCOMDispatch());
			System.out.println("\t" + d.getString("Subject") + "\t" + d.getDate("ReceivedTime"));
		}

		System.out.println("--- Address Lists ---");
		for (final AddressList list : ns.getAddressLists()) {
			System.out.println("\t" + list.getName());
			for (final AddressEntry e : list.getAddressEntries()) {
				// Prints one tab-separated line per entry: name, address, type, user type, class
				// and display type.
				System.out.println("\t\t" + e.getName() + "\t" + e.getAddress() + "\t" + e.getType() + "\t" + e.getAddressEntryUserType() + "\t" + e.getOlClass() + "\t" + e.getDisplayType());
			}
		}
	}

	/**
	 * Depth-first: each folder prints with its item count before its subfolders, one tab deeper
	 * per level, so Inbox sits at one tab and its subfolder at two.
	 */
	private static void printFolders(final Folders pFolders, final String pIndent) {
		for (final Folder f : pFolders) {
			System.out.println(pIndent + f.getName() + " (" + f.getItems().getCount() + ")");
			printFolders(f.getFolders(), pIndent + "\t");
		}
	}
}
