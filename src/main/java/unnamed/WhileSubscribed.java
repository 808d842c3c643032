/*
 * Treats all instances as equal with one fixed hash, and gives toString a
 * SharingStarted.WhileSubscribed label.
 */
package unnamed;


public final class WhileSubscribed {

    @Override
    public final boolean equals(final Object o) {
        return o instanceof WhileSubscribed;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(0) is 0, so the result is Long.hashCode(Long.MAX_VALUE), which works out
        // to Integer.MIN_VALUE.
        return Long.hashCode(Long.MAX_VALUE) + Long.hashCode(0L) * 31;
    }

    @Override
    public final String toString() {
        return HashCombiner.concat(new StringBuilder("SharingStarted.WhileSubscribed("), CollectionsKt.joinToString(ActiveScreenResolver.finish(new SectionList(2)), null, null, null, null, 63), ')');
    }
}
