// Stand-in for a library holder made from a qf3 (RecorderAdapter kind 23) under the shrunk name RecorderAdapter.kt uses; plain, as no job runs through it.
package unnamed;

public final class gl2 {
    public final qf3 a;

    public gl2(qf3 value) {
        this.a = value;
    }
}
