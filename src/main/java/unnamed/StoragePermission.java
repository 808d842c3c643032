/*
 * Two constants: ALLOW_WRITE is ordinal 0 and PAUSE_FOR_STORAGE ordinal 1.
 */
package unnamed;

/** Whether the card's downloads may be written on: enough free space for the backlog and the reserves, or not. */
public enum StoragePermission {
    ALLOW_WRITE,
    PAUSE_FOR_STORAGE
}
