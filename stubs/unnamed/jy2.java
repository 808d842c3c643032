// Stand-in for RxAndroidBle 2's ScanResult under this name: a is the device, e its scan record.
package unnamed;

public final class jy2 extends ScanResult {
    public final xv2 a;
    public final int b;
    public final Record e;

    public jy2(xv2 device, int rssi, byte[] scanRecord) {
        this.a = device;
        this.b = rssi;
        this.e = new Record(scanRecord);
    }

    @Override
    public String toString() {
        return "ScanResult{bleDevice=" + a + ", rssi=" + b + "}";
    }

    /** The scan record: e() gives its raw bytes. */
    public static final class Record {
        private final byte[] bytes;

        Record(byte[] bytes) {
            this.bytes = bytes;
        }

        public byte[] e() {
            return bytes;
        }
    }
}
