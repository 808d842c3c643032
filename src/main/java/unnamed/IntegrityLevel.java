/*
 * Declaration order puts DURABLE_LOCAL first, at ordinal 0, and SOURCE_VERIFIED at 1.
 */
package unnamed;

/**
 * How far a recording session's bytes are trusted: DURABLE_LOCAL when they are only known to be
 * on local storage, SOURCE_VERIFIED once they were checked against the card's original.
 */
public enum IntegrityLevel {
    DURABLE_LOCAL,
    SOURCE_VERIFIED
}
