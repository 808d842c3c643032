// Stand-in for kotlinx.coroutines' DispatchException (internal there): a failure of a dispatcher's dispatch, wrapping its cause.
package unnamed;

public final class DispatchException extends Exception {
    public final Throwable wrapped;

    public DispatchException(Throwable wrapped) {
        super(wrapped);
        this.wrapped = wrapped;
    }
}
