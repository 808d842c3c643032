// Stand-in for a merged class of the first commit (other files make other kinds of it). Here the item scope that
// MultiStore's lazy prefetch makes for a prefetched index, with the measure values it was read from.
package unnamed;

public class ItemScope {
    public final int index;
    public final Object value;

    public ItemScope(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
