package unnamed;

/**
 * A receiver of a cancel handle, then errors or completion.
 */
public interface StreamObserver {
    void onNext(CancelHandle handle);

    void onError(Throwable error);

    void onComplete();
}
