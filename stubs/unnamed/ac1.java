// Stand-in for a Compose value holding a packed IntOffset under the shrunk name RecorderAdapter.kt uses (a the packed value); plain, as no job runs through it.
package unnamed;

public final class ac1 {
    public final long a;

    public ac1(long packed) {
        this.a = packed;
    }
}
