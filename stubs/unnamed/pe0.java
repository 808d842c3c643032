// Stand-in for AndroidX core's ContentInfoCompat under the shrunk name RecorderAdapter.kt uses, wrapping its Compat; androidx.core
// isn't served.
package unnamed;

public final class pe0 {
    public final oe0 a;

    public pe0(oe0 compat) {
        this.a = compat;
    }
}
