// Stand-in, unidentified: the type of StateHolder5's `state` field, which nothing assigns; no file shows a member
// of it: plain.
package unnamed;

public final class HeldState {
    private HeldState() {
    }
}
