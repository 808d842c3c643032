// Stand-in for the shrunk holder of kotlinx.coroutines' unboxState (JobSupport.kt): a job's final state without its Incomplete box.
package unnamed;

import kotlinx.coroutines.JobSupportKt;

public final class StateBoxes {
    private StateBoxes() {
    }

    public static Object unbox(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
