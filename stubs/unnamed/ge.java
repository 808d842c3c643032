// Stand-in for a library collection made with a capacity (RecorderAdapter kind 11) under the shrunk name RecorderAdapter.kt uses; plain, as no job runs through it.
package unnamed;

public final class ge {
    public final int a;

    public ge(int value) {
        this.a = value;
    }
}
