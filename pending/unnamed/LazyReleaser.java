package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Runs the function currently held in the state when the event executes.
 */
public final class LazyReleaser extends EventSource {
    public final MutableBitmapState lazyHolder;

    public LazyReleaser(boolean shouldEmitLookahead, MutableBitmapState mutableBitmapState) {
        super(shouldEmitLookahead);
        this.lazyHolder = mutableBitmapState;
    }

    @Override
    public final void execute() {
        ((Function0) this.lazyHolder.getValue()).invoke();
    }
}
