/*
 * Holds a kind and a receiver for a two-argument function that callers build and pass around. Both
 * fields are set once in the constructor and never change.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The app's merged two-argument lambda class: one receiver and a kind per instance (ChainedComparator
 * calls invoke(a, b)). Kinds are written with their callers; so far no kind has a body: ServiceFactory's
 * kind 4 (on the service container, the card runtime graph's two-argument part in RecordingConfig) is
 * stored there and no first-commit line invokes it or shows what it computes, so invoking a kind
 * without a body fails.
 */
public class SnapshotObserver implements Function2 {
    public final int kind;
    public final Object receiver;

    public SnapshotObserver(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public Object invoke(Object a, Object b) {
        // Neither argument nor the receiver is read, and the message names the kind so a failure
        // shows which one was invoked.
        throw new UnsupportedOperationException("SnapshotObserver kind " + this.kind + " has no body in the first commit");
    }
}
