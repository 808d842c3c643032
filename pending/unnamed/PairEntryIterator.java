package unnamed;

/**
 * Iterates entries of a MapBuilder whose buffer holds key and value in adjacent slots.
 */
public final class PairEntryIterator extends ArrayCursorIterator {
    public final MapBuilder source;

    public PairEntryIterator(MapBuilder sourceMap) {
        this.source = sourceMap;
    }

    @Override
    public final Object next() {
        // Keys and values are stored interleaved, so one entry spans two slots
        int idx = this.index;
        // Advances by two so the next call starts at the following key; index must stay even.
        this.index = idx + 2;
        Object[] buffer = this.buffer;
        Object key = buffer[idx];
        Object value = buffer[idx + 1];
        MapBuilder source = this.source;
        return new MapBuilderEntry(source, key, value);
    }
}
