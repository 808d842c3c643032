// Stand-in for RxAndroidBle 2's RxBleConnection under this name; wv2 is the connection.
package unnamed;

public interface vv2 {
}
