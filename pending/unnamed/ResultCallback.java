package unnamed;

/**
 * Callback for an asynchronous result: subscription, a success value, an error or completion.
 */
public interface ResultCallback {
    void onComplete();

    void onError(Throwable th);

    void onSubscribe(SubscriptionHandle subscription);

    void onSuccess(Object obj);
}
