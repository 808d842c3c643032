/*
 * Builds a SortedEntries index from an EntryTable. Each stored entry's value is converted through
 * the scope into a ConvertedEntry keyed by its int key, and the keys, plus 0 and the table's
 * endKey when they are absent, become an ascending key list. For stored keys 5 and 2 with endKey
 * 9, the list collects 0, 5, 2, 9 and sorts to 0, 2, 5, 9.
 */
package unnamed;

import java.util.Arrays;

public final class SortedIndexBuilder implements NodeFactory {
    public final EntryTable source;

    public SortedIndexBuilder(EntryTable buffer) {
        this.source = buffer;
    }

    @Override
    public final SortedEntries create(ValueConverter scope) {
        EntryTable buffer = this.source;
        // Capacity leaves room for the two keys that may be added after the walk.
        IntListBuilder indices = new IntListBuilder(buffer.entries.size + 2);
        IntObjectTable nodes = new IntObjectTable(buffer.entries.size);

        IntKeyMap storage = buffer.entries;
        int[] keys = storage.keys;
        Object[] values = storage.values;

        // Walk the metadata groups, eight slots per long, and convert every occupied slot
        long[] ctrl = storage.metadata;
        int lastGroup = ctrl.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long bits = ctrl[group];
                if ((~bits << 7 & bits & 0x8080808080808080L) != 0x8080808080808080L) {
                    // Eight slots per group except the last, which reads seven, because index ==
                    // lastGroup gives ~0 >>> 31 = 1.
                    int count = 8 - (~(group - lastGroup) >>> 31);

                    for (int slot = 0; slot < count; slot++) {
                        if ((bits & 0xFFL) < 128L) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            Object value = values[index];
                            EntryProps props = (EntryProps) value;

                            indices.add(key);

                            // The entry's value goes through scope.forward, and the result is cast
                            // to zi and paired with the entry's option.
                            zi descriptor = (zi) scope.forward.accept(props.value);

                            ConvertedEntry wrappedValue = new ConvertedEntry(descriptor, props.option);

                            nodes.put(key, wrappedValue);
                        }
                        bits >>= 8;
                    }

                    if (count != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }

        // Add 0 if not present
        if (!storage.containsKey(0)) {
            int size = indices.size;
            if (size < 0) {
                Logger2.indexOutOfBounds("Index must be between 0 and size");
                return null;
            } else {
                // shift the elements right and insert 0 at the front
                indices.ensureCapacity(size + 1);
                int[] arr = indices.content;
                int posToMove = indices.size;
                if (posToMove != 0) {
                    ao.o0(1, 0, posToMove, arr, arr);
                }
                arr[0] = 0;
                indices.size++;
            }
        }

        // Add the end key if not present
        if (!storage.containsKey(buffer.endKey)) {
            indices.add(buffer.endKey);
        }

        IntListBuilder sortedIndices;
        int size = indices.size;
        if (size != 0) {
            int[] array = indices.content;
            // Sorts only the first size elements, so spare capacity at the end of the content
            // array is left out.
            Arrays.sort(array, 0, size);
            sortedIndices = indices;
        } else {
            sortedIndices = indices;
        }

        return new SortedEntries(sortedIndices, nodes, buffer.endKey, EntryModes.DEFAULT);
    }
}
