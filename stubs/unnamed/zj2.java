// Stand-in for a provider interface under the shrunk name RecorderAdapter.kt implements (get, which
// RecorderAdapter's kinds 7 and 17 and its default answer; the RxAndroidBle copies cast their providers to it
// too); plain.
package unnamed;

public interface zj2 {
    Object get();
}
