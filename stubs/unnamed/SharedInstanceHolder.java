// Stand-in, unidentified: the shared instance that Defaults6.DEFAULT_VALUE takes (SharedInstanceHolder.INSTANCE);
// no file shows more than that, and no line calls a member: plain.
package unnamed;

public final class SharedInstanceHolder extends SharedInstance {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
