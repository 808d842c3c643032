/*
 * One-method contract: subscribe receives an io.reactivex Observer.
 */
package unnamed;

import io.reactivex.Observer;

public interface SubscriptionSetup {
    void subscribe(Observer observer);
}
