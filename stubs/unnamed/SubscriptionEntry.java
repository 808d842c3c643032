// Stand-in for greenrobot EventBus's Subscription (package-private in eventbus 3.2.0, so not reachable): plain, PooledEntry only holds it.
package unnamed;

public final class SubscriptionEntry {
}
