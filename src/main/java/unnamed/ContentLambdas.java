/*
 * Backs three-argument composable lambdas, told apart by kind, that take a scope object, the
 * composer and the changed flags. It also exposes hotWordIcon, a two-argument composable lambda
 * that is made once when the class loads and wraps ContentRenderer case 19. invoke returns Unit
 * whatever the kind is. composableLambdaInstance returns a single object that can be called at
 * many arities, and the cast through Object selects its two-argument form, taking the composer and
 * the changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable lambdas of the app's screens held once (Compose's ComposableSingletons), as ContentRenderer
 * reads them. Built with a kind (ItemFactory.kt's stringKey, kind 2, and boolKey, kind 3), it is one of those
 * lambdas; the first commit holds no body for those kinds, so they compose nothing. stringKey heads
 * ActionLambda kind 0's list as a lazy list item, given the item's scope: the class is of that arity alone, as
 * Kotlin's function-type checks (ComposableLambdaImpl's invoke) read one arity per class.
 */
public final class ContentLambdas implements Function3<Object, Composer, Integer, Unit> {
    public final int kind;

    private ContentLambdas() {
        // The no-argument constructor gives kind -1, which matches neither of the kinds 2 and 3
        // that callers pass.
        this.kind = -1;
    }

    public ContentLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }

    /**
     * The content of the hotwords panel's round 44 dp surface (ContentRenderer case 28): ContentRenderer
     * case 19, a centred box holding the 22 dp badge icon. No line names the body; chosen as the one body
     * of the class that fits the surface. The key is the group key the lambda is composed under (chosen).
     */
    @SuppressWarnings("unchecked")
    public static final Function2<Composer, Integer, Unit> hotWordIcon = (Function2<Composer, Integer, Unit>) (Object)
            ComposableLambdaKt.composableLambdaInstance(-1504871355, false, new ContentRenderer(19, (byte) 0));
}
