// Stand-in for kotlinx.coroutines.CancellableContinuation under the copy's names (tryResume with its cancellation callback, cancel, completeResume).
package unnamed;

import kotlin.coroutines.Continuation;

public interface CancellableResume extends Continuation<Object> {
    ResumeToken tryResume(Object value, ResumeCallback onCancellation);

    boolean cancel(Throwable cause);

    void completeResume(Object token);
}
