/*
 * Records float values per MeasureRequest in the FloatStateMap owned by the shared LayoutState,
 * creating that map on first use; density and font scale are read straight from the LayoutState.
 */
package unnamed;

import java.util.Arrays;

public final class ValueTracker implements ScaleInfo {
    public boolean dirty;
    public final LayoutState state;
    public long lower;
    public long upper;

    public ValueTracker(LayoutState state) {
        this.state = state;
        this.lower = 9223372034707292159L;
        this.upper = 0L;
    }

    // Flags: 3 = newly added, 1 = changed, 0 = unchanged.
    public final void putValue(MeasureRequest key, float value) {
        LayoutState coordinator = this.state;
        FloatStateMap map = coordinator.trackedValues;
        if (map == null) {
            map = new FloatStateMap();
            coordinator.trackedValues = map;
        }

        // Keys are found by lookup through ArrayUtil.indexOf; a miss appends a new entry at
        // map.size, keeping keys, values and flags parallel at one index.
        int index = ArrayUtil.indexOf((MeasureRequest[]) map.keys, key);
        if (index < 0) {
            int insertIndex = map.size;
            MeasureRequest[] oldKeys = (MeasureRequest[]) map.keys;
            // When the arrays are full, all three are doubled together, e.g. a capacity of 8 grows
            // to 16, so the parallel indexes stay aligned.
            if (insertIndex == oldKeys.length) {
                int newSize = insertIndex * 2;
                map.keys = (MeasureRequest[]) Arrays.copyOf(oldKeys, newSize);
                map.values = Arrays.copyOf((float[]) map.values, newSize);
                map.flags = Arrays.copyOf((byte[]) map.flags, newSize);
            }

            MeasureRequest[] keys = (MeasureRequest[]) map.keys;
            keys[insertIndex] = key;

            byte[] flags = (byte[]) map.flags;
            flags[insertIndex] = 3;

            float[] values = (float[]) map.values;
            values[insertIndex] = value;

            map.size++;
        } else {
            float oldValue = ((float[]) map.values)[index];
            // Writing the same value again leaves the value alone and only turns flag 2 back to 0;
            // flags 1 and 3 are kept, so a pending change is not lost.
            if (oldValue == value) {
                byte[] flags = (byte[]) map.flags;
                if (flags[index] == 2) {
                    flags[index] = 0;
                }
            } else {
                // A different value overwrites the slot and sets the flag to 1, even when it was
                // 3.
                float[] values = (float[]) map.values;
                values[index] = value;

                byte[] flags = (byte[]) map.flags;
                flags[index] = 1;
            }
        }
    }

    @Override
    public float getDensity() {
        return this.state.getDensity();
    }

    @Override
    public float getFontScale() {
        return this.state.getFontScale();
    }
}
