/*
 * Holds four functions handed over by the container so the card runtime can call them later. The
 * fields are final and set once in the constructor, and nothing here invokes them.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.functions.Function0;

/**
 * The recording-card object graph ("AppGraph") that ServiceContainer builds in its factory case 10
 * and registers with RecordingCardManager.appGraph: the parts the card runtime takes from the
 * container. Nothing is built here; each part runs only when the runtime invokes it.
 */
public final class RecordingConfig {
    /** ServiceFactory kind 15: rewrites ACTIVE card sessions as INTERRUPTED and logs the recovery. */
    public final Function0 recoveryScan;
    /** ServiceSupplier kind 0 on the container. */
    public final Function firstSupplier;
    /** SnapshotObserver kind 4 on the container, a two-argument function. */
    public final Function twoArgumentFunction;
    /** ServiceSupplier kind 1 on the container. */
    public final Function secondSupplier;

    /**
     * No argument is checked; getRuntime uses safe calls, so a null recoveryScan is simply skipped
     * there.
     */
    public RecordingConfig(Function0 recoveryScan, Function firstSupplier, Function twoArgumentFunction, Function secondSupplier) {
        this.recoveryScan = recoveryScan;
        this.firstSupplier = firstSupplier;
        this.twoArgumentFunction = twoArgumentFunction;
        this.secondSupplier = secondSupplier;
    }
}
