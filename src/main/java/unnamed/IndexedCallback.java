/*
 * A completion callback that accepts any result, null included, does nothing with it and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A merged lambda class; kind 9 is the favourite switch's completion (ViewModelActionSupplier's kind
 * 15 hands it to updateFavorite), which has nothing more to do once the recording is updated.
 */
public final class IndexedCallback implements Function1<Object, Unit> {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object result) {
        return Unit.INSTANCE;
    }
}
