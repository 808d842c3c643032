/*
 * Packages a validity check as a zero-argument function. It captures an owner, a request and a
 * timestamp, and each invoke() returns TaskOwner.isValid for those three values. The superclass
 * receives reference metadata that names the target as isRefreshCurrent with arity 0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RefreshCurrentFunction extends FunctionReference2 implements Function0 {
    public final int kind;
    public final TaskOwner state;
    public final TaskRef request;
    public final long timestamp;

    public RefreshCurrentFunction(TaskOwner taskOwner, TaskRef taskRef, long timestamp, int kind) {
        // Arity 0 and the owner class, name and JVM signature are reference metadata only;
        // invoke() does not read them.
        super(0, ActiveScreenResolver.class, "isRefreshCurrent", "refreshMessages$isRefreshCurrent(Lcn/braledex/minutes/ui/holder/MessageStateHolder;Lcn/braledex/minutes/ui/holder/MessageStateHolder$AccountRequest;J)Z", 0);
        this.kind = kind;
        // Both branches store the same three values, so kind has no effect on construction.
        switch (kind) {
            case 1:
                this.state = taskOwner;
                this.request = taskRef;
                this.timestamp = timestamp;
                break;
            default:
                this.state = taskOwner;
                this.request = taskRef;
                this.timestamp = timestamp;
                break;
        }
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        long timestamp = this.timestamp;
        TaskRef request = this.request;
        TaskOwner state = this.state;
        // Both branches make the same call, so the result never depends on kind.
        switch (kind) {
            case 0:
                return TaskOwner.isValid(state, request, timestamp);
            default:
                return TaskOwner.isValid(state, request, timestamp);
        }
    }
}
