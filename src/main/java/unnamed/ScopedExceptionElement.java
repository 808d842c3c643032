/*
 * Non-cancellable task that passes every exception it receives to the scope consumer.
 */
package unnamed;

public final class ScopedExceptionElement extends ResumableTask {
    public final Consumer2 scope;

    public ScopedExceptionElement(Consumer2 function1) {
        this.scope = function1;
    }

    @Override // unnamed.ResumableTask
    public final boolean isCancellable() {
        return false;
    }

    @Override // unnamed.ResumableTask
    public final void onException(Throwable th) {
        this.scope.accept(th);
    }
}
