// Stand-in for the RxAndroidBle 2 connection-setup part under this name that the SDK creates with
// no arguments; the stand-in link needs nothing from it.
package unnamed;

public final class ck3 {
}
