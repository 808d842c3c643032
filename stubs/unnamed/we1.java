// Stand-in for the shrunk Compose snapshot helpers we1 that DispatchHolder's owner/session kind calls: j the current
// thread's snapshot, x makes one current and returns the previous, C restores it; plain (no snapshot is kept), as no
// job runs through it.
package unnamed;

public final class we1 {
    private we1() {
    }

    public static z73 j() {
        // Null here, where Compose falls back to the global snapshot.
        return null;
    }

    public static z73 x(z73 snapshot) {
        return null;
    }

    public static void C(z73 snapshot, z73 previous, jz0 observer) {
    }
}
