/*
 * Immutable pairing of a PrimaryPart and a SecondaryPart, neither of which is checked.
 */
package unnamed;

public final class Pair2 {
    public final PrimaryPart first;
    public final SecondaryPart second;

    public Pair2(PrimaryPart first, SecondaryPart second) {
        this.first = first;
        this.second = second;
    }
}
