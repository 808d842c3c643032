/*
 * Wraps one int as a value type whose equality, hash and text form depend only on that int, so two
 * instances holding 3 are equal and both print as AutoClearFocusBehavior(value=3).
 */
package unnamed;

public final class AutoClearFocusBehavior {
    public final int value;

    public AutoClearFocusBehavior(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof AutoClearFocusBehavior) {
            int value = ((AutoClearFocusBehavior) other).value;
            return this.value == value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return "AutoClearFocusBehavior(value=" + value + ")";
    }
}
