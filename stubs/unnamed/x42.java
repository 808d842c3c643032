// Stand-in for a library value under the shrunk name RecorderAdapter.kt uses (f its shared instance, o the stream of a constant);
// plain, as no job runs through it.
package unnamed;

public final class x42 {
    public static final x42 f = new x42();

    private x42() {
    }

    public i0 o(boolean value) {
        return new i0();
    }
}
