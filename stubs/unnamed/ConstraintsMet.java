// Stand-in for WorkManager's ConstraintsState.ConstraintsMet (androidx.work.impl.constraints), under the name the
// copies' "ConstraintsMet/NotMet" pair suggests: the state a constraint tracker sends when the work's constraints hold.
package unnamed;

public final class ConstraintsMet {
    public static final ConstraintsMet INSTANCE = new ConstraintsMet();

    private ConstraintsMet() {
    }

    @Override
    public String toString() {
        return "ConstraintsMet";
    }
}
