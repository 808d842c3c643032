// Stand-in for RxAndroidBle 2's ScanFilter under this name. The stand-in scan matches a card by
// name, address and advertised service, the parts of a filter the SDK can set.
package unnamed;

import android.os.ParcelUuid;

import standin.card.StandInCard;

public final class yx2 {
    private final String deviceName;
    private final String deviceAddress;
    private final ParcelUuid serviceUuid;

    public yx2(String deviceName, String deviceAddress, ParcelUuid serviceUuid, ParcelUuid serviceUuidMask,
               ParcelUuid serviceSolicitationUuid, ParcelUuid serviceSolicitationUuidMask,
               ParcelUuid serviceDataUuid, byte[] serviceData, byte[] serviceDataMask,
               int manufacturerId, byte[] manufacturerData, byte[] manufacturerDataMask) {
        this.deviceName = deviceName;
        this.deviceAddress = deviceAddress;
        // Masks, solicitation, service data and manufacturer data are dropped, though
        // RxAndroidBle's filter matches on them too.
        this.serviceUuid = serviceUuid;
    }

    boolean matches(StandInCard card) {
        return (deviceName == null || deviceName.equals(card.name()))
                && (deviceAddress == null || deviceAddress.equals(card.address()))
                && (serviceUuid == null || card.advertises(serviceUuid.getUuid()));
    }
}
