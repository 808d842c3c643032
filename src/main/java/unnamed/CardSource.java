/*
 * Names the two sources a value can come from, CARD and PHONE.
 */
package unnamed;

public enum CardSource {
    CARD,
    PHONE
}
