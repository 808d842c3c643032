/*
 * Orders keys by primary, then by secondary; tag and label take no part in the comparison.
 */
package unnamed;

public final class SortKey implements Comparable {
    public final int primary;
    public final int secondary;
    public final String tag;
    public final String label;

    public SortKey(final int n, final int n2, final String tag, final String label) {
        this.primary = n;
        this.secondary = n2;
        this.tag = tag;
        this.label = label;
    }

    @Override
    public final int compareTo(final Object o) {
        final SortKey sortKey = (SortKey)o;
        sortKey.getClass();
        int n;
        // The difference itself is returned, so for example primary 2 against 5 gives -3, and a
        // tie on primary falls through to secondary.
        if ((n = this.primary - sortKey.primary) == 0) {
            n = this.secondary - sortKey.secondary;
        }
        return n;
    }
}
