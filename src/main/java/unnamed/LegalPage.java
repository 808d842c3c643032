/*
 * Names seven legal, privacy, account and contact page kinds as enum constants.
 */
package unnamed;

public enum LegalPage {
    PRIVACY_DATA,
    PRIVACY,
    USER_AGREEMENT,
    ACCOUNT_DELETION,
    CONTACT_OPERATOR,
    DATA_MANAGEMENT,
    ABOUT;

}
