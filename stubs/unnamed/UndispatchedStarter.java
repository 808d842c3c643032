// Stand-in for kotlinx.coroutines' startUndispatchedOrReturn (internal there): runs a scope coroutine's block on the caller's thread and returns its result, or COROUTINE_SUSPENDED while the block or its children are still running.
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.TimeoutCancellationException;

public final class UndispatchedStarter {
    private UndispatchedStarter() {
    }

    public static Object start(w coroutine, boolean alwaysThrow, Object receiver, Function2 block) {
        Object result;
        try {
            result = block.invoke(receiver, coroutine);
        } catch (Throwable e) {
            result = new CompletedExceptionally(e, false);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (result == suspended) {
            return suspended;
        }
        Object state = coroutine.makeCompletingOnce$kotlinx_coroutines_core(result);
        if (state == JobSupportKt.COMPLETING_WAITING_CHILDREN) {
            return suspended;
        }
        if (state instanceof CompletedExceptionally) {
            Throwable cause = ((CompletedExceptionally) state).cause;
            // A timeout of this very coroutine (withTimeoutOrNull) is not rethrown unless asked to.
            boolean ownTimeout = cause instanceof TimeoutCancellationException && ((TimeoutCancellationException) cause).coroutine == coroutine;
            if (alwaysThrow || !ownTimeout) {
                // The cause is thrown as it is, as is the result's cause below, while
                // kotlinx.coroutines' undispatchedResult first passes each through
                // recoverStackTrace with the scope's continuation.
                throw UndispatchedStarter.<RuntimeException>sneakyThrow(cause);
            }
            if (result instanceof CompletedExceptionally) {
                throw UndispatchedStarter.<RuntimeException>sneakyThrow(((CompletedExceptionally) result).cause);
            }
            return result;
        }
        return JobSupportKt.unboxState(state);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
