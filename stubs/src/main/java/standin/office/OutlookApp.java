/*
 * Serves Outlook's object model from a folder tree: each object answers a member by its
 * "name/argument count" key and hands any other key to its base class.
 */
package standin.office;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Outlook (see stubs/ in the README): the first folder in Outlook.Application is
 * the mail store, its name the default profile. The store's folders hold the mail folders, each
 * file in one an item; each *.csv file in the store is an address list, one entry
 * "name,address" a line.
 */
class OutlookApp extends App {
	private static final Map<Integer, String> DEFAULT_FOLDERS = Map.of(3, "Deleted Items", 4, "Outbox", 5, "Sent Items", 6, "Inbox", 9, "Calendar", 10, "Contacts", 16, "Drafts");

	OutlookApp(final File pDir) {
		super("Outlook.Application", pDir);
	}

	private File store() {
		final List<File> stores = OfficeStandIn.list(mDir, true);
		if (stores.isEmpty()) throw fail("Outlook has no profile in " + mDir);
		return stores.get(0);
	}

	@Override
	protected Object member(final String pKey, final Object[] pArgs) {
		switch (pKey) {
		case "Version/0":
			// This is a fixed value, where Outlook reports the full version of its installation.
			return "16.0";
		case "DefaultProfileName/0":
			return store().getName();
		case "GetNamespace/1":
			if (!"MAPI".equals(pArgs[0])) throw fail("Unknown namespace " + pArgs[0]);
			return new Namespace();
		default:
			return super.member(pKey, pArgs);
		}
	}

	private Coll folders(final Object pParent, final File pDir) {
		return new Coll(this, pParent, () -> OfficeStandIn.list(pDir, true).stream().map(f -> new Folder(pParent, f)).toList());
	}

	private class Namespace extends ComObject {
		Namespace() {
			super(OutlookApp.this, OutlookApp.this);
		}

		@Override
		protected Object member(final String pKey, final Object[] pArgs) {
			switch (pKey) {
			case "Type/0":
				return "MAPI";
			case "CurrentUser/0":
				return new Doc.Named(app(), this, System.getProperty("user.name"));
			case "Folders/0":
				return folders(this, store());
			case "GetDefaultFolder/1":
				final String name = DEFAULT_FOLDERS.get(intArg(pArgs[0]));
				final File dir = new File(store(), String.valueOf(name));
				if (!dir.isDirectory()) throw fail("The store has no default folder " + pArgs[0]);
				return new Folder(this, dir);
			case "AddressLists/0":
				return new Coll(app(), this, () -> OfficeStandIn.list(store(), false, ".csv").stream().map(f -> new AddressList(this, f)).toList());
			default:
				return super.member(pKey, pArgs);
			}
		}
	}

	private class Folder extends ComObject {
		private final File mDir;

		Folder(final Object pParent, final File pDir) {
			super(OutlookApp.this, pParent);
			mDir = pDir;
		}

		@Override
		protected Object member(final String pKey, final Object[] pArgs) {
			switch (pKey) {
			case "Name/0":
				return mDir.getName();
			case "Folders/0":
				return folders(this, mDir);
			case "Items/0":
				return new Coll(app(), this, () -> OfficeStandIn.list(mDir, false, "").stream().map(f -> new Item(this, f)).toList());
			default:
				return super.member(pKey, pArgs);
			}
		}
	}

	/**
	 * A mail: Subject is the file name, Body its text, ReceivedTime its modification time.
	 */
	private class Item extends ComObject {
		private final File mFile;

		Item(final Object pParent, final File pFile) {
			super(OutlookApp.this, pParent);
			mFile = pFile;
		}

		@Override
		protected Object member(final String pKey, final Object[] pArgs) {
			switch (pKey) {
			case "Subject/0":
				return OfficeStandIn.baseName(mFile);
			case "Body/0":
				return String.join("\n", OfficeStandIn.readLines(mFile));
			case "ReceivedTime/0":
				return new Date(mFile.lastModified());
			case "Class/0":
				return 43;
			default:
				return super.member(pKey, pArgs);
			}
		}
	}

	private class AddressList extends ComObject {
		private final File mFile;

		AddressList(final Object pParent, final File pFile) {
			super(OutlookApp.this, pParent);
			mFile = pFile;
		}

		@Override
		protected Object member(final String pKey, final Object[] pArgs) {
			switch (pKey) {
			case "Name/0":
				return OfficeStandIn.baseName(mFile);
			case "AddressEntries/0":
				return new Coll(app(), this, () -> {
					final List<Entry> ret = new ArrayList<>();
					final List<String> lines = OfficeStandIn.readLines(mFile);
					for (int i = 0; i < lines.size(); i++) {
						if (!lines.get(i).isBlank()) ret.add(new Entry(this, lines.get(i).split(",", 2), OfficeStandIn.baseName(mFile) + ":" + (i + 1)));
					}
					return ret;
				});
			default:
				return super.member(pKey, pArgs);
			}
		}
	}

	/**
	 * An SMTP user: name and address from its line, its ID the list's name and the line.
	 */
	private class Entry extends ComObject {
		private final String[]	mCells;
		private final String	mId;

		Entry(final Object pParent, final String[] pCells, final String pId) {
			super(OutlookApp.this, pParent);
			mCells = pCells;
			mId = pId;
		}

		@Override
		protected Object member(final String pKey, final Object[] pArgs) {
			switch (pKey) {
			case "Name/0":
				return mCells[0].strip();
			case "Address/0":
				return mCells.length > 1 ? mCells[1].strip() : "";
			case "ID/0":
				return mId;
			case "Type/0":
				return "SMTP";
			case "AddressEntryUserType/0":
				return 30;
			case "Class/0":
				return 8;
			case "DisplayType/0":
				return 0;
			case "Details/0":
				// Outlook's Details shows a dialog for the entry, while this stub prints the name
				// and address to standard output.
				System.out.println(member("Name/0", pArgs) + " <" + member("Address/0", pArgs) + ">");
				return null;
			default:
				return super.member(pKey, pArgs);
			}
		}
	}
}
