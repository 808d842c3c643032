// Stand-in for RxAndroidBle 2's ScanRecord interface (com.polidea.rxandroidble2.scan.ScanRecord; the library's
// AAR isn't served, only its POM) under the name the merged HttpRequest implements it by (its kind 4 holds a scan
// record's parts). Only the members HttpRequest overrides: the device name (getMethod), the service UUIDs
// (getHeaderList), the solicitation UUIDs (getTagList), manufacturer data by id (getBytesForKey), service data by
// UUID (getBytesForUuid) and the raw bytes (getBodyBytes). No job runs through it.
package unnamed;

import android.os.ParcelUuid;

import java.util.List;

public interface RequestHolder {
    String getMethod();

    List getHeaderList();

    List getTagList();

    byte[] getBytesForKey(int key);

    byte[] getBytesForUuid(ParcelUuid uuid);

    byte[] getBodyBytes();
}
