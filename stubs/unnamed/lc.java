// Stand-in for the shrunk helper class lc: RxJava 2's Exceptions (Z() throwIfFatal) and kotlinx.coroutines' launch (O);
// Compose's RectangleShape (B) and Modifier.graphicsLayer(block) (H).
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import io.reactivex.exceptions.Exceptions;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class lc {
    public static final Shape B = RectangleShapeKt.getRectangleShape();

    private lc() {
    }

    public static Modifier H(Modifier modifier, jz0 block) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }

    public static void Z(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    /** launch with its defaults (bit 1: EmptyCoroutineContext, bit 2: CoroutineStart.DEFAULT). */
    public static Job O(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    // V is foundation-layout's padding(start, top, end, bottom) with its defaults mask (PaddingHelpers.paddingEdges).
    public static Modifier V(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingHelpers.paddingEdges(modifier, start, top, end, bottom, mask);
    }
}
