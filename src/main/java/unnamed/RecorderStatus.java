/*
 * Carries the link, the storage reading's progress and the free bytes, each in a final field set
 * once.
 */
package unnamed;

/**
 * What the recorder's storage line is built from (ItemFactory.kt's describeStorageStatus): the link, how far the
 * storage reading has got, and the free bytes once the card has answered.
 */
public final class RecorderStatus {
    public final ConnectionState connectionState;
    public final StorageReadState storageState;
    /** Free bytes on the card; null until the capacity query was answered. */
    public final Long availableBytes;

    /**
     * availableBytes is a boxed Long so that null can mean no answer yet; 0 is a real answer of no
     * free space.
     */
    public RecorderStatus(ConnectionState connectionState, StorageReadState storageState, Long availableBytes) {
        this.connectionState = connectionState;
        this.storageState = storageState;
        this.availableBytes = availableBytes;
    }
}
