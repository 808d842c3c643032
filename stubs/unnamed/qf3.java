// Stand-in for a library value with the shared instance l under the shrunk name RecorderAdapter.kt uses; plain, as no job runs through it.
package unnamed;

public final class qf3 {
    public static final qf3 l = new qf3();

    private qf3() {
    }
}
