/*
 * Holds the last long reported to owner. setValue wraps the new value in a TimeKey and sends it
 * only when it differs by TimeKey.equal.
 */
package unnamed;

public final class ValueHolder3 extends LayoutModifierBase implements ValueSetter {
    public Consumer2 owner;
    public long value;

    @Override
    public final boolean isSticky() {
        return true;
    }

    @Override
    public final void setValue(long newValue) {
        if (!TimeKey.equal(this.value, newValue)) {
            // owner runs before value is updated, so an exception there leaves the old value in
            // place.
            this.owner.invoke(new TimeKey(newValue));
            this.value = newValue;
        }
    }
}
