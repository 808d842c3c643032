package unnamed;

public interface SubscriptionSetup {
    /**
     * Called with the observer that should receive the subscription's signals.
     */
    void subscribe(h62 observer);
}
