// Stand-in for kotlinx.coroutines' DispatchException (internal there): a failure of a dispatcher's dispatch, wrapping its cause (wrapped, also read as original).
package unnamed;

public final class DispatchException extends Exception {
    public final Throwable wrapped;

    public DispatchException(Throwable wrapped) {
        super(wrapped);
        this.wrapped = wrapped;
    }

    /** The wrapped cause, under the name the Kotlin copy of handleCoroutineException reads. */
    public Throwable getOriginal() {
        return wrapped;
    }
}
