/*
 * Three constants with ordinals 0, 1 and 2; moving one changes the ordinals of the others.
 */
package unnamed;

/**
 * How far the reading of the card's storage has got, in the order describeStorageStatus maps it: still reading,
 * read (free bytes known), or the storage reported as faulty.
 */
public enum StorageReadState {
    READING,
    AVAILABLE,
    FAILED
}
