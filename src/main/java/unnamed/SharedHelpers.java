package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.Arrangement;

/**
 * Static helpers that the shrinker merged into this class from several libraries; the Kotlin ones
 * hand on to kotlinx-coroutines; rowStart and columnTop are foundation-layout's Arrangement.Start and Top.
 */
public final class SharedHelpers {
    /** foundation-layout's Arrangement.Start, a Row's default arrangement. */
    public static final Arrangement.Horizontal rowStart = Arrangement.INSTANCE.getStart();

    /** foundation-layout's Arrangement.Top, a Column's default arrangement. */
    public static final Arrangement.Vertical columnTop = Arrangement.INSTANCE.getTop();

    private SharedHelpers() {
    }

    /** The context a coroutine launched in scope with the added context runs in. */
    public static CoroutineContext newContext(CoroutineScope scope, CoroutineContext context) {
        return CoroutineContextKt.newCoroutineContext(scope, context);
    }

    /** withContext's merge of copyable thread-context elements (isNewCoroutine false): newCoroutineContext. */
    public static CoroutineContext foldCopies(CoroutineContext original, CoroutineContext added, boolean isNewCoroutine) {
        return CoroutineContextKt.newCoroutineContext(original, added);
    }
}
