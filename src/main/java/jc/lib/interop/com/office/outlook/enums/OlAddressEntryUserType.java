package jc.lib.interop.com.office.outlook.enums;

import jc.lib.java.JcResolvableEnumIf;

/**
 * Constants are declared in alphabetical order, not by id, so ordinal() differs from mId for most
 * of them. For example, olExchangeAgentAddressEntry has ordinal 0 but id 3. Ids are 0 to 5, then
 * 10, 11, 20, 30 and 40, with gaps between, so use getId() or mId for the numeric value.
 */
public enum OlAddressEntryUserType implements JcResolvableEnumIf {
	/**
	 * Ein Adresseintrag, bei dem es sich um einen Exchange-Agent handelt.
	 */
	olExchangeAgentAddressEntry("olExchangeAgentAddressEntry", 3, "Ein Adresseintrag, bei dem es sich um einen Exchange-Agent handelt."),
	/**
	 * Ein Adresseintrag, bei dem es sich um eine Exchange-Verteilerliste handelt.
	 */
	olExchangeDistributionListAddressEntry("olExchangeDistributionListAddressEntry", 1, "Ein Adresseintrag, bei dem es sich um eine Exchange-Verteilerliste handelt."),
	/**
	 * Ein Adresseintrag, bei dem es sich um eine Exchange-Organisation handelt.
	 */
	olExchangeOrganizationAddressEntry("olExchangeOrganizationAddressEntry", 4, "Ein Adresseintrag, bei dem es sich um eine Exchange-Organisation handelt."),
	/**
	 * Ein Adresseintrag, bei dem es sich um einen öffentlichen Exchange-Ordner handelt.
	 */
	olExchangePublicFolderAddressEntry("olExchangePublicFolderAddressEntry", 2, "Ein Adresseintrag, bei dem es sich um einen öffentlichen Exchange-Ordner handelt."),
	/**
	 * Ein Exchange-Benutzer, der einer anderen Exchange-Gesamtstruktur angehört.
	 */
	olExchangeRemoteUserAddressEntry("olExchangeRemoteUserAddressEntry", 5, "Ein Exchange-Benutzer, der einer anderen Exchange-Gesamtstruktur angehört."),
	/**
	 * Ein Exchange-Benutzer, der der gleichen Exchange-Gesamtstruktur angehört.
	 */
	olExchangeUserAddressEntry("olExchangeUserAddressEntry", 0, "Ein Exchange-Benutzer, der der gleichen Exchange-Gesamtstruktur angehört."),
	/**
	 * Ein Adresseintrag, für den LDAP (Lightweight Directory Access Protocol) verwendet wird.
	 */
	olLdapAddressEntry("olLdapAddressEntry", 20, "Ein Adresseintrag, für den LDAP (Lightweight Directory Access Protocol) verwendet wird."),
	/**
	 * Ein benutzerdefinierter Adresseintrag oder ein anderer Adresseintragstyp wie z. B. FAX.
	 */
	olOtherAddressEntry("olOtherAddressEntry", 40, "Ein benutzerdefinierter Adresseintrag oder ein anderer Adresseintragstyp wie z. B. FAX."),
	/**
	 * Ein Adresseintrag in einem Outlook-Kontaktordner.
	 */
	olOutlookContactAddressEntry("olOutlookContactAddressEntry", 10, "Ein Adresseintrag in einem Outlook-Kontaktordner."),
	/**
	 * Ein Adresseintrag, bei dem es sich um eine Outlook-Verteilerliste handelt.
	 */
	olOutlookDistributionListAddressEntry("olOutlookDistributionListAddressEntry", 11, "Ein Adresseintrag, bei dem es sich um eine Outlook-Verteilerliste handelt."),
	/**
	 * Ein Adresseintrag, für den SMTP (Simple Mail Transfer Protocol) verwendet wird.
	 */
	olSmtpAddressEntry("olSmtpAddressEntry", 30, "Ein Adresseintrag, für den SMTP (Simple Mail Transfer Protocol) verwendet wird.");

	/**
	 * Holds the constant's own identifier for every constant, so it matches name().
	 */
	public final String mName;
	public final int mId;
	/**
	 * Repeats the German text of the constant's Javadoc, so a wording change has to be made in
	 * both places.
	 */
	public final String mDescription;

	private OlAddressEntryUserType(String pName, int pId, String pDescription) {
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
