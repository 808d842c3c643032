// Stand-in for the shrunk slot state dh1 of a subcomposition owner: f is its session (composition); plain.
package unnamed;

public final class dh1 {
    public nd2 f;
}
