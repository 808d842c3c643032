// Stand-in for the library value RecorderAdapter's default get builds from two values under the shrunk name RecorderAdapter.kt uses;
// plain, as no job runs through it.
package unnamed;

public final class i2 {
    public final Object a;
    public final Object b;

    public i2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }
}
