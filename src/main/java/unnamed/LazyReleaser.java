/*
 * Event source whose execute runs the Function0 currently held in the given state. The function is
 * read at execute time, not at construction.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class LazyReleaser extends EventSource {
    public final MutableState lazyHolder;

    public LazyReleaser(boolean shouldEmitLookahead, MutableState mutableBitmapState) {
        super(shouldEmitLookahead);
        this.lazyHolder = mutableBitmapState;
    }

    @Override
    public final void execute() {
        ((Function0) this.lazyHolder.getValue()).invoke();
    }
}
