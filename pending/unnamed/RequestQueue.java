/*
 * Queues suspended requests in a growable vector and releases them all at once. Each request is
 * either resumed with Unit or cancelled with a given exception.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;

public final class RequestQueue {
    public final ObjectVector requests;

    /**
     * Type 1 backs the vector with a QueueEntry array and any other type with PendingRequest, each
     * with initial capacity 16. Both release methods cast elements to PendingRequest.
     */
    public RequestQueue(int type) {
        switch (type) {
            case 1:
                requests = new ObjectVector(new QueueEntry[16]);
                return;
            default:
                requests = new ObjectVector(new PendingRequest[16]);
                return;
        }
    }

    public void cancelRequests(CancellationException exception) {
        ObjectVector vector = this.requests;
        int count = vector.size;
        // Copying every continuation before cancelling any keeps the indices valid even if cancel
        // handling changes the vector.
        ResumableContinuation[] continuations = new ResumableContinuation[count];
        for (int index = 0; index < count; index++) {
            continuations[index] = ((PendingRequest) vector.content[index]).continuation;
        }
        for (int index = 0; index < count; index++) {
            continuations[index].cancel(exception);
        }
        // Cancelling must leave the vector empty; if entries remain, illegalState is called.
        if (vector.size == 0) {
            return;
        }
        ErrorHelper.illegalState("uncancelled requests present");
    }

    public void resumeRequests() {
        ObjectVector vector = this.requests;
        // The loop runs from first to last inclusive and is skipped entirely when first exceeds
        // last.
        IntSpan range = RangeUtils.until(0, vector.size);
        int current = range.first;
        int end = range.last;
        if (current <= end) {
            while (true) {
                ((PendingRequest) vector.content[current]).continuation.resume(Unit.INSTANCE);
                if (current == end) {
                    break;
                }
                current++;
            }
        }
        // The vector is cleared only after every resume, so within one call each queued request is
        // resumed once.
        vector.clear();
    }
}
