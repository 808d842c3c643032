/*
 * Tests whether a state entry has this matcher's id and name and is currently in the ACTIVE run
 * state.
 */
package unnamed;

public final class ActiveStateMatcher {

    public long id;

    public final boolean matches(final StateEntry entry, final String s, final RunState state) {
        // Throws NullPointerException for a null name or state before any comparison.
        s.getClass();
        state.getClass();
        return entry.id == this.id && ColorFactory.areEqual(entry.name, s) && state == RunState.ACTIVE;
    }
}
