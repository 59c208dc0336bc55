package jc.lib.interop.com.office.outlook.enums;

import jc.lib.collection.array.JcAutoArray;
import jc.lib.interop.com.office.outlook.objects.Attachment;
import jc.lib.interop.com.office.outlook.objects.MailItem;
import jc.lib.java.JcResolvableEnumIf;

/**
 * Ids run from 0 (olApplication) to 183 (olClassPeopleView) and are not unique. 171 belongs to
 * both olFolderUserProperty and olUserDefinedProperty, and 172 to both olFolderUserProperties and
 * olUserDefinedProperties. olDistributionList (69) and olExchangeDistributionList (111) share a
 * description but have different ids. Only olAttachment and olMail carry a bound class.
 */
public enum OlObjectClass implements JcResolvableEnumIf {
	/**
	 * Ein Account-Objekt.
	 */
	olAccount("olAccount", 105, "Ein Account-Objekt."),
	/**
	 * Ein AccountRuleCondition-Objekt.
	 */
	olAccountRuleCondition("olAccountRuleCondition", 135, "Ein AccountRuleCondition-Objekt."),
	/**
	 * Ein Accounts-Objekt.
	 */
	olAccounts("olAccounts", 106, "Ein Accounts-Objekt."),
	/**
	 * Ein Action-Objekt.
	 */
	olAction("olAction", 32, "Ein Action-Objekt."),
	/**
	 * Ein Actions-Objekt.
	 */
	olActions("olActions", 33, "Ein Actions-Objekt."),
	/**
	 * Ein AddressEntries-Objekt.
	 */
	olAddressEntries("olAddressEntries", 21, "Ein AddressEntries-Objekt."),
	/**
	 * Ein AddressEntry-Objekt.
	 */
	olAddressEntry("olAddressEntry", 8, "Ein AddressEntry-Objekt."),
	/**
	 * Ein AddressList-Objekt.
	 */
	olAddressList("olAddressList", 7, "Ein AddressList-Objekt."),
	/**
	 * Ein AddressLists-Objekt.
	 */
	olAddressLists("olAddressLists", 20, "Ein AddressLists-Objekt."),
	/**
	 * Ein AddressRuleCondition-Objekt.
	 */
	olAddressRuleCondition("olAddressRuleCondition", 170, "Ein AddressRuleCondition-Objekt."),
	/**
	 * Ein Application-Objekt.
	 */
	olApplication("olApplication", 0, "Ein Application-Objekt."),
	/**
	 * Ein AppointmentItem-Objekt.
	 */
	olAppointment("olAppointment", 26, "Ein AppointmentItem-Objekt."),
	/**
	 * Ein AssignToCategoryRuleAction-Objekt.
	 */
	olAssignToCategoryRuleAction("olAssignToCategoryRuleAction", 122, "Ein AssignToCategoryRuleAction-Objekt."),
	/**
	 * Ein Attachment-Objekt.
	 */
	olAttachment("olAttachment", 5, "Ein Attachment-Objekt.", Attachment.class),
	/**
	 * Ein Attachments-Objekt.
	 */
	olAttachments("olAttachments", 18, "Ein Attachments-Objekt."),
	/**
	 * Ein AttachmentSelection-Objekt.
	 */
	olAttachmentSelection("olAttachmentSelection", 169, "Ein AttachmentSelection-Objekt."),
	/**
	 * Ein AutoFormatRule-Objekt.
	 */
	olAutoFormatRule("olAutoFormatRule", 147, "Ein AutoFormatRule-Objekt."),
	/**
	 * Ein AutoFormatRules-Objekt.
	 */
	olAutoFormatRules("olAutoFormatRules", 148, "Ein AutoFormatRules-Objekt."),
	/**
	 * Ein CalendarModule-Objekt.
	 */
	olCalendarModule("olCalendarModule", 159, "Ein CalendarModule-Objekt."),
	/**
	 * Ein CalendarSharing-Objekt.
	 */
	olCalendarSharing("olCalendarSharing", 151, "Ein CalendarSharing-Objekt."),
	/**
	 * Ein Categories-Objekt.
	 */
	olCategories("olCategories", 153, "Ein Categories-Objekt."),
	/**
	 * Ein Category-Objekt.
	 */
	olCategory("olCategory", 152, "Ein Category-Objekt."),
	/**
	 * Ein CategoryRuleCondition-Objekt.
	 */
	olCategoryRuleCondition("olCategoryRuleCondition", 130, "Ein CategoryRuleCondition-Objekt."),
	/**
	 * Ein BusinessCardView-Objekt.
	 */
	olClassBusinessCardView("olClassBusinessCardView", 168, "Ein BusinessCardView-Objekt."),
	/**
	 * Ein CalendarView-Objekt.
	 */
	olClassCalendarView("olClassCalendarView", 139, "Ein CalendarView-Objekt."),
	/**
	 * Ein CardView-Objekt.
	 */
	olClassCardView("olClassCardView", 138, "Ein CardView-Objekt."),
	/**
	 * Ein IconView-Objekt.
	 */
	olClassIconView("olClassIconView", 137, "Ein IconView-Objekt."),
	/**
	 * Ein NavigationPane-Objekt.
	 */
	olClassNavigationPane("olClassNavigationPane", 155, "Ein NavigationPane-Objekt."),
	/**
	 * Ein PeopleView-Objekt
	 */
	olClassPeopleView("olClassPeopleView", 183, "Ein PeopleView-Objekt"),
	/**
	 * Ein TableView-Objekt.
	 */
	olClassTableView("olClassTableView", 136, "Ein TableView-Objekt."),
	/**
	 * Ein TimelineView-Objekt.
	 */
	olClassTimeLineView("olClassTimeLineView", 140, "Ein TimelineView-Objekt."),
	/**
	 * Ein TimeZone-Objekt.
	 */
	olClassTimeZone("olClassTimeZone", 174, "Ein TimeZone-Objekt."),
	/**
	 * Ein TimeZones-Objekt.
	 */
	olClassTimeZones("olClassTimeZones", 175, "Ein TimeZones-Objekt."),
	/**
	 * Ein Column-Objekt.
	 */
	olColumn("olColumn", 154, "Ein Column-Objekt."),
	/**
	 * Ein ColumnFormat-Objekt.
	 */
	olColumnFormat("olColumnFormat", 149, "Ein ColumnFormat-Objekt."),
	/**
	 * Ein Columns-Objekt.
	 */
	olColumns("olColumns", 150, "Ein Columns-Objekt."),
	/**
	 * Ein Conflict-Objekt.
	 */
	olConflict("olConflict", 102, "Ein Conflict-Objekt."),
	/**
	 * Ein Conflicts-Objekt.
	 */
	olConflicts("olConflicts", 103, "Ein Conflicts-Objekt."),
	/**
	 * Ein ContactItem-Objekt.
	 */
	olContact("olContact", 40, "Ein ContactItem-Objekt."),
	/**
	 * Ein ContactsModule-Objekt.
	 */
	olContactsModule("olContactsModule", 160, "Ein ContactsModule-Objekt."),
	/**
	 * Ein Conversation-Objekt.
	 */
	olConversation("olConversation", 178, "Ein Conversation-Objekt."),
	/**
	 * Ein ConversationHeader-Objekt.
	 */
	olConversationHeader("olConversationHeader", 182, "Ein ConversationHeader-Objekt."),
	/**
	 * Ein ExchangeDistributionList-Objekt.
	 */
	olDistributionList("olDistributionList", 69, "Ein ExchangeDistributionList-Objekt."),
	/**
	 * Ein DocumentItem-Objekt.
	 */
	olDocument("olDocument", 41, "Ein DocumentItem-Objekt."),
	/**
	 * Ein Exception-Objekt.
	 */
	olException("olException", 30, "Ein Exception-Objekt."),
	/**
	 * Ein Exceptions-Objekt.
	 */
	olExceptions("olExceptions", 29, "Ein Exceptions-Objekt."),
	/**
	 * Ein ExchangeDistributionList-Objekt.
	 */
	olExchangeDistributionList("olExchangeDistributionList", 111, "Ein ExchangeDistributionList-Objekt."),
	/**
	 * Ein ExchangeUser-Objekt.
	 */
	olExchangeUser("olExchangeUser", 110, "Ein ExchangeUser-Objekt."),
	/**
	 * Ein Explorer-Objekt.
	 */
	olExplorer("olExplorer", 34, "Ein Explorer-Objekt."),
	/**
	 * Ein Explorers-Objekt.
	 */
	olExplorers("olExplorers", 60, "Ein Explorers-Objekt."),
	/**
	 * Ein Folder-Objekt.
	 */
	olFolder("olFolder", 2, "Ein Folder-Objekt."),
	/**
	 * Ein Folders-Objekt.
	 */
	olFolders("olFolders", 15, "Ein Folders-Objekt."),
	/**
	 * Ein UserDefinedProperties-Objekt.
	 */
	olFolderUserProperties("olFolderUserProperties", 172, "Ein UserDefinedProperties-Objekt."), // (Used for both)
	/**
	 * Ein UserDefinedProperty-Objekt.
	 */
	olFolderUserProperty("olFolderUserProperty", 171, "Ein UserDefinedProperty-Objekt."),
	// (Used for both)
	/**
	 * Ein FormDescription-Objekt.
	 */
	olFormDescription("olFormDescription", 37, "Ein FormDescription-Objekt."),
	/**
	 * Ein FormNameRuleCondition-Objekt.
	 */
	olFormNameRuleCondition("olFormNameRuleCondition", 131, "Ein FormNameRuleCondition-Objekt."),
	/**
	 * Ein FormRegion-Objekt.
	 */
	olFormRegion("olFormRegion", 129, "Ein FormRegion-Objekt."),
	/**
	 * Ein FromRssFeedRuleCondition-Objekt.
	 */
	olFromRssFeedRuleCondition("olFromRssFeedRuleCondition", 173, "Ein FromRssFeedRuleCondition-Objekt."),
	/**
	 * Ein ToOrFromRuleCondition-Objekt.
	 */
	olFromRuleCondition("olFromRuleCondition", 132, "Ein ToOrFromRuleCondition-Objekt."),
	/**
	 * Ein ImportanceRuleCondition-Objekt.
	 */
	olImportanceRuleCondition("olImportanceRuleCondition", 128, "Ein ImportanceRuleCondition-Objekt."),
	/**
	 * Ein Inspector-Objekt.
	 */
	olInspector("olInspector", 35, "Ein Inspector-Objekt."),
	/**
	 * Ein Inspectors-Objekt.
	 */
	olInspectors("olInspectors", 61, "Ein Inspectors-Objekt."),
	/**
	 * Ein ItemProperties-Objekt.
	 */
	olItemProperties("olItemProperties", 98, "Ein ItemProperties-Objekt."),
	/**
	 * Ein ItemProperty-Objekt.
	 */
	olItemProperty("olItemProperty", 99, "Ein ItemProperty-Objekt."),
	/**
	 * Ein Items-Objekt.
	 */
	olItems("olItems", 16, "Ein Items-Objekt."),
	/**
	 * Ein JournalItem-Objekt.
	 */
	olJournal("olJournal", 42, "Ein JournalItem-Objekt."),
	/**
	 * Ein JournalModule-Objekt.
	 */
	olJournalModule("olJournalModule", 162, "Ein JournalModule-Objekt."),
	/**
	 * Ein MailItem-Objekt.
	 */
	olMail("olMail", 43, "Ein MailItem-Objekt.", MailItem.class),
	/**
	 * Ein MailModule-Objekt.
	 */
	olMailModule("olMailModule", 158, "Ein MailModule-Objekt."),
	/**
	 * Ein MarkAsTaskRuleAction-Objekt.
	 */
	olMarkAsTaskRuleAction("olMarkAsTaskRuleAction", 124, "Ein MarkAsTaskRuleAction-Objekt."),
	/**
	 * Ein MeetingItem-Objekt, das eine Benachrichtigung zu einer
	 * Besprechungsabsage darstellt.
	 */
	olMeetingCancellation("olMeetingCancellation", 54, "Ein MeetingItem-Objekt, das eine Benachrichtigung zu einer Besprechungsabsage darstellt."),
	/**
	 * Ein MeetingItem-Objekt, das eine Benachrichtigung zur Weiterleitung der
	 * Besprechungsanfrage darstellt.
	 */
	olMeetingForwardNotification("olMeetingForwardNotification", 181, "Ein MeetingItem-Objekt, das eine Benachrichtigung zur Weiterleitung der Besprechungsanfrage darstellt."),
	/**
	 * Ein MeetingItem-Objekt, das eine Besprechungsanfrage darstellt.
	 */
	olMeetingRequest("olMeetingRequest", 53, "Ein MeetingItem-Objekt, das eine Besprechungsanfrage darstellt."),
	/**
	 * Ein MeetingItem-Objekt, das die Ablehnung einer Besprechungsanfrage
	 * darstellt.
	 */
	olMeetingResponseNegative("olMeetingResponseNegative", 55, "Ein MeetingItem-Objekt, das die Ablehnung einer Besprechungsanfrage darstellt."),
	/**
	 * Ein MeetingItem-Objekt, das die Zusage für eine Besprechungsanfrage
	 * darstellt.
	 */
	olMeetingResponsePositive("olMeetingResponsePositive", 56, "Ein MeetingItem-Objekt, das die Zusage für eine Besprechungsanfrage darstellt."),
	/**
	 * Ein MeetingItem-Objekt, das die Zusage mit Vorbehalt für eine
	 * Besprechungsanfrage darstellt.
	 */
	olMeetingResponseTentative("olMeetingResponseTentative", 57, "Ein MeetingItem-Objekt, das die Zusage mit Vorbehalt für eine Besprechungsanfrage darstellt."),
	/**
	 * Ein MoveOrCopyRuleAction-Objekt.
	 */
	olMoveOrCopyRuleAction("olMoveOrCopyRuleAction", 118, "Ein MoveOrCopyRuleAction-Objekt."),
	/**
	 * Ein NameSpace-Objekt.
	 */
	olNamespace("olNamespace", 1, "Ein NameSpace-Objekt."),
	/**
	 * Ein NavigationFolder-Objekt.
	 */
	olNavigationFolder("olNavigationFolder", 167, "Ein NavigationFolder-Objekt."),
	/**
	 * Ein NavigationFolders-Objekt.
	 */
	olNavigationFolders("olNavigationFolders", 166, "Ein NavigationFolders-Objekt."),
	/**
	 * Ein NavigationGroup-Objekt.
	 */
	olNavigationGroup("olNavigationGroup", 165, "Ein NavigationGroup-Objekt."),
	/**
	 * Ein NavigationGroups-Objekt.
	 */
	olNavigationGroups("olNavigationGroups", 164, "Ein NavigationGroups-Objekt."),
	/**
	 * Ein NavigationModule-Objekt.
	 */
	olNavigationModule("olNavigationModule", 157, "Ein NavigationModule-Objekt."),
	/**
	 * Ein NavigationModules-Objekt.
	 */
	olNavigationModules("olNavigationModules", 156, "Ein NavigationModules-Objekt."),
	/**
	 * Ein NewItemAlertRuleAction-Objekt.
	 */
	olNewItemAlertRuleAction("olNewItemAlertRuleAction", 125, "Ein NewItemAlertRuleAction-Objekt."),
	/**
	 * Ein NoteItem-Objekt.
	 */
	olNote("olNote", 44, "Ein NoteItem-Objekt."),
	/**
	 * Ein NotesModule-Objekt.
	 */
	olNotesModule("olNotesModule", 163, "Ein NotesModule-Objekt."),
	/**
	 * Ein OrderField-Objekt.
	 */
	olOrderField("olOrderField", 144, "Ein OrderField-Objekt."),
	/**
	 * Ein OrderFields-Objekt.
	 */
	olOrderFields("olOrderFields", 145, "Ein OrderFields-Objekt."),
	/**
	 * Ein OutlookBarGroup-Objekt.
	 */
	olOutlookBarGroup("olOutlookBarGroup", 66, "Ein OutlookBarGroup-Objekt."),
	/**
	 * Ein OutlookBarGroups-Objekt.
	 */
	olOutlookBarGroups("olOutlookBarGroups", 65, "Ein OutlookBarGroups-Objekt."),
	/**
	 * Ein OutlookBarPane-Objekt.
	 */
	olOutlookBarPane("olOutlookBarPane", 63, "Ein OutlookBarPane-Objekt."),
	/**
	 * Ein OutlookBarShortcut-Objekt.
	 */
	olOutlookBarShortcut("olOutlookBarShortcut", 68, "Ein OutlookBarShortcut-Objekt."),
	/**
	 * Ein OutlookBarShortcuts-Objekt.
	 */
	olOutlookBarShortcuts("olOutlookBarShortcuts", 67, "Ein OutlookBarShortcuts-Objekt."),
	/**
	 * Ein OutlookBarStorage-Objekt.
	 */
	olOutlookBarStorage("olOutlookBarStorage", 64, "Ein OutlookBarStorage-Objekt."),
	/**
	 * Ein AccountSelector-Objekt.
	 */
	olOutspace("olOutspace", 180, "Ein AccountSelector-Objekt."),
	/**
	 * Ein Pages-Objekt.
	 */
	olPages("olPages", 36, "Ein Pages-Objekt."),
	// (Collection)
	/**
	 * Ein Panes-Objekt.
	 */
	olPanes("olPanes", 62, "Ein Panes-Objekt."),
	/**
	 * Ein PlaySoundRuleAction-Objekt.
	 */
	olPlaySoundRuleAction("olPlaySoundRuleAction", 123, "Ein PlaySoundRuleAction-Objekt."),
	/**
	 * Ein PostItem-Objekt.
	 */
	olPost("olPost", 45, "Ein PostItem-Objekt."),
	/**
	 * Ein PropertyAccessor-Objekt.
	 */
	olPropertyAccessor("olPropertyAccessor", 112, "Ein PropertyAccessor-Objekt."),
	/**
	 * Ein PropertyPages-Objekt.
	 */
	olPropertyPages("olPropertyPages", 71, "Ein PropertyPages-Objekt."),
	/**
	 * Ein PropertyPageSite-Objekt.
	 */
	olPropertyPageSite("olPropertyPageSite", 70, "Ein PropertyPageSite-Objekt."),
	/**
	 * Ein Recipient-Objekt.
	 */
	olRecipient("olRecipient", 4, "Ein Recipient-Objekt."),
	/**
	 * Ein Recipients-Objekt.
	 */
	olRecipients("olRecipients", 17, "Ein Recipients-Objekt."),
	/**
	 * Ein RecurrencePattern-Objekt.
	 */
	olRecurrencePattern("olRecurrencePattern", 28, "Ein RecurrencePattern-Objekt."),
	/**
	 * Ein Reminder-Objekt.
	 */
	olReminder("olReminder", 101, "Ein Reminder-Objekt."),
	/**
	 * Ein Reminders-Objekt.
	 */
	olReminders("olReminders", 100, "Ein Reminders-Objekt."),
	/**
	 * Ein RemoteItem-Objekt.
	 */
	olRemote("olRemote", 47, "Ein RemoteItem-Objekt."),
	/**
	 * Ein ReportItem-Objekt.
	 */
	olReport("olReport", 46, "Ein ReportItem-Objekt."),
	/**
	 * Ein Results-Objekt.
	 */
	olResults("olResults", 78, "Ein Results-Objekt."),
	/**
	 * Ein Row-Objekt.
	 */
	olRow("olRow", 121, "Ein Row-Objekt."),
	/**
	 * Ein Rule-Objekt.
	 */
	olRule("olRule", 115, "Ein Rule-Objekt."),
	/**
	 * Ein RuleAction-Objekt.
	 */
	olRuleAction("olRuleAction", 117, "Ein RuleAction-Objekt."),
	/**
	 * Ein RuleActions-Objekt.
	 */
	olRuleActions("olRuleActions", 116, "Ein RuleActions-Objekt."),
	/**
	 * Ein RuleCondition-Objekt.
	 */
	olRuleCondition("olRuleCondition", 127, "Ein RuleCondition-Objekt."),
	/**
	 * Ein RuleConditions-Objekt.
	 */
	olRuleConditions("olRuleConditions", 126, "Ein RuleConditions-Objekt."),
	/**
	 * Ein Rules-Objekt.
	 */
	olRules("olRules", 114, "Ein Rules-Objekt."),
	/**
	 * Ein Search-Objekt.
	 */
	olSearch("olSearch", 77, "Ein Search-Objekt."),
	/**
	 * Ein Selection-Objekt.
	 */
	olSelection("olSelection", 74, "Ein Selection-Objekt."),
	/**
	 * Ein SelectNamesDialog-Objekt.
	 */
	olSelectNamesDialog("olSelectNamesDialog", 109, "Ein SelectNamesDialog-Objekt."),
	/**
	 * Ein SenderInAddressListRuleCondition-Objekt.
	 */
	olSenderInAddressListRuleCondition("olSenderInAddressListRuleCondition", 133, "Ein SenderInAddressListRuleCondition-Objekt."),
	/**
	 * Ein SendRuleAction-Objekt.
	 */
	olSendRuleAction("olSendRuleAction", 119, "Ein SendRuleAction-Objekt."),
	/**
	 * Ein SharingItem-Objekt.
	 */
	olSharing("olSharing", 104, "Ein SharingItem-Objekt."),
	/**
	 * Ein SimpleItems-Objekt.
	 */
	olSimpleItems("olSimpleItems", 179, "Ein SimpleItems-Objekt."),
	/**
	 * Ein SolutionsModule-Objekt.
	 */
	olSolutionsModule("olSolutionsModule", 177, "Ein SolutionsModule-Objekt."),
	/**
	 * Ein StorageItem-Objekt.
	 */
	olStorageItem("olStorageItem", 113, "Ein StorageItem-Objekt."),
	/**
	 * Ein Store-Objekt.
	 */
	olStore("olStore", 107, "Ein Store-Objekt."),
	/**
	 * Ein Stores-Objekt.
	 */
	olStores("olStores", 108, "Ein Stores-Objekt."),
	/**
	 * Ein SyncObject-Objekt.
	 */
	olSyncObject("olSyncObject", 72, "Ein SyncObject-Objekt."),
	/**
	 * Ein SyncObjects-Objekt.
	 */
	olSyncObjects("olSyncObjects", 73, "Ein SyncObjects-Objekt."),
	/**
	 * Ein Table-Objekt.
	 */
	olTable("olTable", 120, "Ein Table-Objekt."),
	/**
	 * Ein TaskItem-Objekt.
	 */
	olTask("olTask", 48, "Ein TaskItem-Objekt."),
	/**
	 * Ein TaskRequestItem-Objekt.
	 */
	olTaskRequest("olTaskRequest", 49, "Ein TaskRequestItem-Objekt."),
	/**
	 * Ein TaskRequestAcceptItem-Objekt.
	 */
	olTaskRequestAccept("olTaskRequestAccept", 51, "Ein TaskRequestAcceptItem-Objekt."),
	/**
	 * Ein TaskRequestDeclineItem-Objekt.
	 */
	olTaskRequestDecline("olTaskRequestDecline", 52, "Ein TaskRequestDeclineItem-Objekt."),
	/**
	 * Ein TaskRequestUpdateItem-Objekt.
	 */
	olTaskRequestUpdate("olTaskRequestUpdate", 50, "Ein TaskRequestUpdateItem-Objekt."),
	/**
	 * Ein TasksModule-Objekt.
	 */
	olTasksModule("olTasksModule", 161, "Ein TasksModule-Objekt."),
	/**
	 * Ein TextRuleCondition-Objekt.
	 */
	olTextRuleCondition("olTextRuleCondition", 134, "Ein TextRuleCondition-Objekt."),
	/**
	 * Ein UserDefinedProperties-Objekt.
	 */
	olUserDefinedProperties("olUserDefinedProperties", 172, "Ein UserDefinedProperties-Objekt."),
	/**
	 * Ein UserDefinedProperty-Objekt.
	 */
	olUserDefinedProperty("olUserDefinedProperty", 171, "Ein UserDefinedProperty-Objekt."),
	/**
	 * Ein UserProperties-Objekt.
	 */
	olUserProperties("olUserProperties", 38, "Ein UserProperties-Objekt."),
	/**
	 * Ein UserProperty-Objekt.
	 */
	olUserProperty("olUserProperty", 39, "Ein UserProperty-Objekt."),
	/**
	 * Ein View-Objekt.
	 */
	olView("olView", 80, "Ein View-Objekt."),
	/**
	 * Ein ViewField-Objekt.
	 */
	olViewField("olViewField", 142, "Ein ViewField-Objekt."),
	/**
	 * Ein ViewFields-Objekt.
	 */
	olViewFields("olViewFields", 141, "Ein ViewFields-Objekt."),
	/**
	 * Ein ViewFont-Objekt.
	 */
	olViewFont("olViewFont", 146, "Ein ViewFont-Objekt."),
	/**
	 * Ein Views-Objekt.
	 */
	olViews("olViews", 79, "Ein Views-Objekt.");

	/**
	 * Id-indexed lookup table. It stays null until the first resolve() call and is never rebuilt
	 * after being filled.
	 */
	private static JcAutoArray<OlObjectClass> sItems = null;

	/**
	 * Maps a numeric class id to its constant by index instead of scanning values(). For 171 and
	 * 172 the slot is set twice: first by the earlier-declared olFolderUser* constant, then by the
	 * olUserDefined* constant. The result for those ids is whatever that second set call leaves.
	 */
	public static OlObjectClass resolve(final int pID)
	{
		// The table is filled only on the first call; later calls go straight to the lookup.
		if(OlObjectClass.sItems == null)
		{
			// 200 is above the highest id declared here (183), so every constant's id fits within
			// the size passed in.
			OlObjectClass.sItems = new JcAutoArray<>(200);
			// values() returns constants in declaration order. That order decides which constant
			// is set last for a shared id.
			for(final OlObjectClass oc : OlObjectClass.values())
				OlObjectClass.sItems.set(oc.mId, oc);
		}
		// Ids that no constant declares, such as 3 or 6, hit slots the loop never set.
		return OlObjectClass.sItems.get(pID);
	}

	/**
	 * Holds the constant's own identifier for every constant.
	 */
	public final String mName;
	/**
	 * Not a key. Two constants can hold the same value, as with 171 and 172.
	 */
	public final int mId;
	public final String mDescription;
	/**
	 * Null for every constant built with the three-argument constructor. Only olAttachment
	 * (Attachment) and olMail (MailItem) set it.
	 */
	public final Class<?> mBoundClass;

	/**
	 * A class literal passed here loads Attachment or MailItem but does not run their static
	 * initializers.
	 */
	private OlObjectClass(String pName, int pId, String pDescription, Class<?> pBoundClass) {
		this.mName = pName;
		this.mId = pId;
		this.mDescription = pDescription;
		this.mBoundClass = pBoundClass;
	}

	/**
	 * Leaves mBoundClass null.
	 */
	private OlObjectClass(String pName, int pId, String pDescription) {
		this(pName, pId, pDescription, null);
	}

	/**
	 * Returns mId, so two different constants can report the same value (171 or 172).
	 */
	@Override
	public int getId() {
		return this.mId;
	}

	/**
	 * Callers must handle null, which every constant except olAttachment and olMail returns.
	 */
	public Class<?> getBoundClass() {
		return this.mBoundClass;
	}

}
