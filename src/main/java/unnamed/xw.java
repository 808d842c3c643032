/*
 * Lookup table indexed by SyncMode ordinal and filled once in the static initializer. The three
 * named constants get 1, 2 and 3, and any other constant keeps the array's default of 0.
 */
package unnamed;

/**
 * The when-mapping of SyncMode that Kotlin generates for a {@code when} over it: 1, 2 and 3 for
 * MANUAL_SYNC, SELECTED_SYNC and ENABLE_AUTO_SYNC, by ordinal (the shrunk name up2 is SyncMode).
 */
public final class xw {
    public static final int[] $SwitchMap$unnamed$up2;

    static {
        int[] mapping = new int[SyncMode.values().length];
        mapping[SyncMode.MANUAL_SYNC.ordinal()] = 1;
        mapping[SyncMode.SELECTED_SYNC.ordinal()] = 2;
        mapping[SyncMode.ENABLE_AUTO_SYNC.ordinal()] = 3;
        $SwitchMap$unnamed$up2 = mapping;
    }

    private xw() {
    }
}
