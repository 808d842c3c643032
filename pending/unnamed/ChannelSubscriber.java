/*
 * Delivers values from a BehaviorSource to a Downstream. emit drops a value when the subscriber is
 * cancelled or the key equals lastKey, adds it to a ValueBacklog while emitting is set, and
 * otherwise passes it to test. test forwards the value through NotificationHelpers.accept. cancel
 * sets the volatile flag once and removes the subscriber from its owner, after which emit and test
 * short-circuit.
 */
package unnamed;

public final class ChannelSubscriber implements Disposable, NonThrowingTester {
    public final Downstream filter;
    public final BehaviorSource owner;
    public long lastKey;
    public ValueBacklog backlog;
    public boolean scheduled;
    public boolean emitting;
    public boolean draining;
    public volatile boolean cancelled;

    public ChannelSubscriber(Downstream filter, BehaviorSource owner) {
        this.filter = filter;
        this.owner = owner;
    }

    public final void emit(long key, Object value) {
        if (this.cancelled) {
            return;
        }
        // Once draining is set, later calls skip the lock and the key, backlog and scheduled
        // checks and go straight to test.
        if (!this.draining) {
            synchronized (this) {
                if (this.cancelled) {
                    return;
                }
                // lastKey starts at 0, so an emit with key 0 is dropped for as long as lastKey
                // keeps that value.
                if (this.lastKey == key) {
                    return;
                }
                // Queue the value while another emission is in progress
                if (this.emitting) {
                    ValueBacklog backlog = this.backlog;
                    if (backlog == null) {
                        backlog = new ValueBacklog(0);
                        this.backlog = backlog;
                    }
                    backlog.add(value);
                    return;
                }
                this.scheduled = true;
            }
            // draining is set outside the lock, after scheduled was set inside it.
            this.draining = true;
        }
        this.test(value);
    }

    @Override
    public final void cancel() {
        if (!this.cancelled) {
            // The flag is set before removal from the owner, so an emit racing with cancel stops
            // at its first check.
            this.cancelled = true;
            this.owner.remove(this);
        }

    }

    @Override
    public final boolean isCancelled() {
        return this.cancelled;
    }

    @Override
    public final boolean test(Object value) {
        return this.cancelled || NotificationHelpers.accept(this.filter, value);
    }
}
