// Stand-in, unidentified: the value LayoutDefaults makes once as `new LayoutKey(0)`; no file shows a member of
// it: plain, it keeps its value.
package unnamed;

public final class LayoutKey {
    public final int value;

    public LayoutKey(int value) {
        this.value = value;
    }
}
