// Stand-in for RxAndroidBle 2's RxBleClient under this name; sv2 is the client.
package unnamed;

public abstract class rv2 {
}
