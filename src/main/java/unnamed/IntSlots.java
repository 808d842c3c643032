package unnamed;

public final class IntSlots {
    // bit i of mask marks slot i as set
    public int mask;
    public final int[] slots = new int[10];

    public final int getFourthOrDefault() {
        // Slot 4 is bit 16 (1 << 4). An unset slot reads as 65535.
        return (this.mask & 16) != 0 ? this.slots[4] : 65535;
    }

    public final void putSlot(int i, int i2) {
        // Out-of-range indexes are ignored silently.
        if (i < 0 || i >= this.slots.length) {
            return;
        }
        this.mask |= 1 << i;
        this.slots[i] = i2;
    }
}
