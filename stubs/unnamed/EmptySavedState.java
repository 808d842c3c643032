// Stand-in for the anonymous AbsSavedState subclass that androidx.customview's AbsSavedState.EMPTY_STATE is (customview
// isn't served), as BaseSavedState (AbsSavedState's copy) builds it: a saved state without a parent state.
package unnamed;

public final class EmptySavedState extends BaseSavedState {
    public EmptySavedState() {
        super();
    }
}
