// Stand-in for a library singleton under this name that the SDK's service creates once (g) and
// hands to jc1; nothing here reads it.
package unnamed;

public final class mf3 {
    public static volatile mf3 g;

    public mf3(int variant) {
    }
}
