// Stand-in for RxAndroidBle 2's scan ScanResult under this name (ScanResuleEvent holds one); the
// scan results the BLE stand-in hands out are jy2, which extends it.
package unnamed;

public class ScanResult {
}
