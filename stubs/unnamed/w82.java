// Stand-in for a library value class made from an int (RecorderAdapter.ENABLED/DISABLED) under the shrunk name RecorderAdapter.kt uses; plain, as no job runs through it.
package unnamed;

public final class w82 {
    public final int a;

    public w82(int value) {
        this.a = value;
    }
}
