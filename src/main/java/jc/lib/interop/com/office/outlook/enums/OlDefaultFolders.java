package jc.lib.interop.com.office.outlook.enums;

import jc.lib.java.JcResolvableEnumIf;

/**
 * Constants are alphabetical except olFolderRssFeeds, which comes last. Ids run from 3 to 30 with
 * gaps, so ordinal() cannot stand in for mId. olFolderTasks (13) and olFolderToDo (28) share the
 * same description text, so compare mId rather than mDescription to tell folders apart. Several
 * descriptions note that the folder exists only for an Exchange account.
 */
public enum OlDefaultFolders implements JcResolvableEnumIf {
	/**
	 * Der Ordner Kalender.
	 */
	olFolderCalendar("olFolderCalendar", 9, "Der Ordner Kalender."),
	/**
	 * Der Ordner Konflikte (Unterordner des Ordners Synchronisierungsprobleme). Nur bei einem Exchange-Konto verfügbar.
	 */
	olFolderConflicts("olFolderConflicts", 19, "Der Ordner Konflikte (Unterordner des Ordners Synchronisierungsprobleme). Nur bei einem Exchange-Konto verfügbar."),
	/**
	 * Der Ordner Kontakte.
	 */
	olFolderContacts("olFolderContacts", 10, "Der Ordner Kontakte."),
	/**
	 * Der Ordner Gelöschte Objekte.
	 */
	olFolderDeletedItems("olFolderDeletedItems", 3, "Der Ordner Gelöschte Objekte."),
	/**
	 * Der Ordner Entwürfe.
	 */
	olFolderDrafts("olFolderDrafts", 16, "Der Ordner Entwürfe."),
	/**
	 * Der Ordner Posteingang.
	 */
	olFolderInbox("olFolderInbox", 6, "Der Ordner Posteingang."),
	/**
	 * Der Ordner Journal.
	 */
	olFolderJournal("olFolderJournal", 11, "Der Ordner Journal."),
	/**
	 * Der Ordner Junk-E-Mail.
	 */
	olFolderJunk("olFolderJunk", 23, "Der Ordner Junk-E-Mail."),
	/**
	 * Der Ordner Lokale Fehler (Unterordner des Ordners Synchronisierungsprobleme). Nur bei einem Exchange-Konto verfügbar.
	 */
	olFolderLocalFailures("olFolderLocalFailures", 21, "Der Ordner Lokale Fehler (Unterordner des Ordners Synchronisierungsprobleme). Nur bei einem Exchange-Konto verfügbar."),
	/**
	 * Der Ordner der obersten Ebene in der Gruppe Verwaltete Ordner. Weitere Informationen zu verwalteten Ordnern finden Sie in der Hilfe in Microsoft Outlook. Nur bei einem Exchange-Konto verfügbar.
	 */
	olFolderManagedEmail("olFolderManagedEmail", 29, "Der Ordner der obersten Ebene in der Gruppe Verwaltete Ordner. Weitere Informationen zu verwalteten Ordnern finden Sie in der Hilfe in Microsoft Outlook. Nur bei einem Exchange-Konto verfügbar."),
	/**
	 * Der Ordner Notizen.
	 */
	olFolderNotes("olFolderNotes", 12, "Der Ordner Notizen."),
	/**
	 * Der Ordner Postausgang.
	 */
	olFolderOutbox("olFolderOutbox", 4, "Der Ordner Postausgang."),
	/**
	 * Der Ordner Gesendete Elemente.
	 */
	olFolderSentMail("olFolderSentMail", 5, "Der Ordner Gesendete Elemente."),
	/**
	 * Der Ordner Serverfehler (Unterordner des Ordners Synchronisierungsprobleme). Nur bei einem Exchange-Konto verfügbar.
	 */
	olFolderServerFailures("olFolderServerFailures", 22, "Der Ordner Serverfehler (Unterordner des Ordners Synchronisierungsprobleme). Nur bei einem Exchange-Konto verfügbar."),
	/**
	 * Der Ordner Vorgeschlagene Kontakte.
	 */
	olFolderSuggestedContacts("olFolderSuggestedContacts", 30, "Der Ordner Vorgeschlagene Kontakte."),
	/**
	 * Der Ordner Synchronisierungsprobleme. Nur bei einem Exchange-Konto verfügbar.
	 */
	olFolderSyncIssues("olFolderSyncIssues", 20, "Der Ordner Synchronisierungsprobleme. Nur bei einem Exchange-Konto verfügbar."),
	/**
	 * Der Ordner Aufgaben.
	 */
	olFolderTasks("olFolderTasks", 13, "Der Ordner Aufgaben."),
	/**
	 * Der Ordner Aufgaben.
	 */
	olFolderToDo("olFolderToDo", 28, "Der Ordner Aufgaben."),
	/**
	 * Der Ordner Alle öffentlichen Ordner im Speicher Exchange Öffentliche Ordner. Nur bei einem Exchange-Konto verfügbar.
	 */
	olPublicFoldersAllPublicFolders("olPublicFoldersAllPublicFolders", 18, "Der Ordner Alle öffentlichen Ordner im Speicher Exchange Öffentliche Ordner. Nur bei einem Exchange-Konto verfügbar."),
	/**
	 * Der Ordner RSS-Feeds.
	 */
	olFolderRssFeeds("olFolderRssFeeds", 25, "Der Ordner RSS-Feeds.");

	/**
	 * Holds the constant's own identifier for every constant.
	 */
	public final String mName;
	/**
	 * Unique across all constants: no two folders share an id.
	 */
	public final int mId;
	public final String mDescription;

	private OlDefaultFolders(String pName, int pId, String pDescription) {
		this.mName = pName;
		this.mId = pId;
		this.mDescription = pDescription;
	}

	/**
	 * Reports mId, never the declaration position.
	 */
	@Override
	public int getId() {
		return this.mId;
	}
}
