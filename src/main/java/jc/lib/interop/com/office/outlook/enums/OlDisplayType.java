/*
 * Pairs each display-type constant with a numeric id and a German description; getId exposes the
 * id through JcResolvableEnumIf.
 */
package jc.lib.interop.com.office.outlook.enums;

import jc.lib.java.JcResolvableEnumIf;

public enum OlDisplayType implements JcResolvableEnumIf {
	/**
	 * Agentenadresse
	 */
	olAgent("olAgent", 3, "Agentenadresse"),
	/**
	 * Exchange-Verteilerliste
	 */
	olDistList("olDistList", 1, "Exchange-Verteilerliste"),
	/**
	 * Forumadresse
	 */
	olForum("olForum", 2, "Forumadresse"),
	/**
	 * Organisationsadresse
	 */
	olOrganization("olOrganization", 4, "Organisationsadresse"),
	/**
	 * Private Outlook-Verteilerliste
	 */
	olPrivateDistList("olPrivateDistList", 5, "Private Outlook-Verteilerliste"),
	/**
	 * Remotebenutzeradresse
	 */
	olRemoteUser("olRemoteUser", 6, "Remotebenutzeradresse"),
	/**
	 * Benutzeradresse
	 */
	olUser("olUser", 0, "Benutzeradresse");

	public final String mName;
	/**
	 * Ids don't follow declaration order (olUser is 0, olAgent 3), so ordinal() can't replace
	 * them.
	 */
	public final int mId;
	public final String mDescription;

	private OlDisplayType(String pName, int pId, String pDescription) {
		this.mName = pName;
		this.mId = pId;
		this.mDescription = pDescription;
	}

	/**
	 * Satisfies JcResolvableEnumIf with the constructor-given id rather than the ordinal.
	 */
	@Override
	public int getId() {
		return this.mId;
	}
}
