// Stand-in for WorkManager's ConstraintsState.ConstraintsNotMet (androidx.work.impl.constraints): the state a
// constraint tracker sends when the work's constraints don't hold, with the stop reason (WorkInfo's STOP_REASON_*
// codes; 7 is STOP_REASON_CONSTRAINT_CONNECTIVITY).
package unnamed;

/**
 * Unlike WorkManager, where both states extend the sealed ConstraintsState, this and
 * ConstraintsMet share no supertype.
 */
public final class ConstraintsNotMet {
    public static final int STOP_REASON_CONSTRAINT_CONNECTIVITY = 7;

    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConstraintsNotMet && ((ConstraintsNotMet) other).reason == reason;
    }

    @Override
    public int hashCode() {
        return reason;
    }

    @Override
    public String toString() {
        return "ConstraintsNotMet(reason=" + reason + ")";
    }
}
