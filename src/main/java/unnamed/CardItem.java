/*
 * Holds a found card's name and Bluetooth address. The runtime compares addresses to keep each
 * nearby card listed only once.
 */
package unnamed;

/**
 * A card the SDK's search found nearby (RecordingStatusContent's "附近录音卡" list): its Bluetooth
 * name and address, as the SDK's search answer (cmd 1) gives them.
 */
public final class CardItem {
    public final String name;
    public final String address;

    public CardItem(String name, String address) {
        this.name = name;
        this.address = address;
    }
}
