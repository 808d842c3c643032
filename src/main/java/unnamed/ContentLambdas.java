package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas of the app's screens held once (Compose's ComposableSingletons), as ContentRenderer
 * reads them.
 */
public final class ContentLambdas {
    private ContentLambdas() {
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
