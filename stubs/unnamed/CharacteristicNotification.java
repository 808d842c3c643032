// Stand-in for RxAndroidBle 2's CharacteristicChangedEvent (the library is an AAR that isn't served): a
// characteristic's notified value, equal to the CharacteristicNotificationId of its UUID and instance id.
package unnamed;

import java.util.UUID;

public class CharacteristicNotification extends CharacteristicNotificationId {
    public final byte[] data;

    public CharacteristicNotification(UUID uuid, Integer instanceId, byte[] data) {
        super(uuid, instanceId);
        this.data = data;
    }
}
