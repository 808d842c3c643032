/*
 * Wraps an int input-method code with value equality and a readable name.
 */
package unnamed;

public final class InputMethodType {
    public final int type;

    public InputMethodType(int type) {
        this.type = type;
    }

    @Override
    public final String toString() {
        // 1 prints Touch, 2 prints Keyboard, and any other value prints Error.
        int i = this.type;
        if (i == 1) return "Touch";
        if (i == 2) return "Keyboard";
        return "Error";
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof InputMethodType)) return false;
        return this.type == ((InputMethodType) other).type;
    }

    @Override
    public final int hashCode() {
        // Hashes the same int that equals compares, so equal objects hash alike.
        return Integer.hashCode(this.type);
    }
}
