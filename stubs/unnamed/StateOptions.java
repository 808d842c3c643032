// Stand-in for Compose's SelectionAdjustment under the copies' name (renamed library code): its kind (13 snaps to
// paragraphs, other kinds to words). Plain.
package unnamed;

public final class StateOptions {
    public final int kind;

    public StateOptions(int kind) {
        this.kind = kind;
    }
}
