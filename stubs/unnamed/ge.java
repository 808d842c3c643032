// Stand-in for a library value made from an int (RecorderAdapter kind 11 makes ge(16); Compose copies also name
// the type) under the shrunk name RecorderAdapter.kt uses; plain, as no job runs through it.
package unnamed;

public final class ge {
    public final int a;

    public ge(int value) {
        this.a = value;
    }
}
