/*
 * An immutable state of fifteen slots that changes only through copy. copy clones the array and
 * overwrites slot 6 with a5 and slot 9 with a6 when their mask bits are clear.
 */
package unnamed;

import java.util.Arrays;

/**
 * A screen state of fifteen values, edited by copy: a set bit of mask keeps the state's own value,
 * a clear bit takes the argument. The callers pass text for values 6 and 9 (the copy's fifth and
 * sixth arguments); which values the other arguments stand for is not known from any caller, so a
 * mask that clears any other bit is refused.
 */
public final class ProgressState {
    private static final int ALL = (1 << 15) - 1;
    private static final int KNOWN = (1 << 6) | (1 << 9);

    private final Object[] values;

    private ProgressState(Object[] values) {
        this.values = values;
    }

    public static ProgressState copy(ProgressState state, Object a1, Object a2, Object a3, Object a4, Object a5,
            Object a6, Object a7, Object a8, Object a9, int mask) {
        // Example: mask 0x7DBF has every one of the low 15 bits set except bits 6 and 9, so
        // replaced is 0x240 and both slots are overwritten. Any other clear bit throws before the
        // copy is made. Bits above bit 14 are masked off by ALL.
        int replaced = ~mask & ALL;
        if ((replaced & ~KNOWN) != 0) {
            throw new IllegalArgumentException("copy mask " + mask + " replaces a value no caller names");
        }
        Object[] values = Arrays.copyOf(state.values, state.values.length);
        if ((replaced & (1 << 6)) != 0) {
            values[6] = a5;
        }
        if ((replaced & (1 << 9)) != 0) {
            values[9] = a6;
        }
        return new ProgressState(values);
    }
}
