/*
 * StateChange carrying a serial number string, with equality, hashing and toString all taken from
 * that one field.
 */
package unnamed;

public final class SerialNumberChanged implements StateChange {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SerialNumberChanged)) {
            return false;
        } else {
            SerialNumberChanged changed = (SerialNumberChanged) other;
            // serialNumber has to be non-null, since equals and hashCode call methods on it
            // directly.
            return this.serialNumber.equals(changed.serialNumber);
        }
    }

    @Override
    public final int hashCode() {
        return this.serialNumber.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelper.join("SerialNumberChanged(serialNumber=", this.serialNumber, ")");
    }
    public final String serialNumber;

    public SerialNumberChanged(String serialNumber) {
        super();
        this.serialNumber = serialNumber;
    }
}
