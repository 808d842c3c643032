/*
 * One constant only, so every non-null value of this type is CARD.
 */
package unnamed

/** Where a listed file is kept; the card lookup reads only files on the card. */
enum class StorageLocation {
    CARD,
}
