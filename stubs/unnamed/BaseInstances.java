// Stand-in, unidentified: the holder of the BaseInstance that Defaults6 reads (BaseInstances.DEFAULT); no file shows
// more than that, and no line calls a member: plain.
package unnamed;

public final class BaseInstances {
    public static final BaseInstance DEFAULT = new BaseInstance();
}
