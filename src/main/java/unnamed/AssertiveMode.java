/*
 * Stateless marker value: every instance equals any other, with fixed hash and text.
 */
package unnamed;

public final class AssertiveMode {
@Override public final boolean equals(Object other) {
    return other instanceof AssertiveMode;
}
@Override public final int hashCode() {
    return Integer.hashCode(1);
}
@Override public final String toString() {
    return "Assertive";
}
}
