// Stand-in for the shrunk helper that foundation's LazyListScope.item(key = null, contentType = null, content)
// compiles to (item$default). The first commit's lazy list contents (ActionLambda kinds 0, 12 and the rest) are
// given the real LazyListScope of the LazyColumn they fill; this hands each item on to it.
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

public final class LazyListBuilder {
    private LazyListBuilder() {
    }

    /** Adds one item with no key and no content type; content is given the item's LazyItemScope. */
    @SuppressWarnings("unchecked")
    public static void addItem(LazyListScope scope, Function3 content) {
        scope.item(null, null, content);
    }
}
