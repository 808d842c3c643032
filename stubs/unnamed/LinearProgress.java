// Stand-in for the app's merged class that holds material3's determinate LinearProgressIndicator, every parameter
// passed: show hands on to the served one (through MaterialCalls, as its JVM name is mangled).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LinearProgress {
    private LinearProgress() {
    }

    public static void show(Function0<Float> progress, Modifier modifier, long color, long trackColor, int strokeCap,
            float gapSize, Function1<? super DrawScope, Unit> drawStopIndicator, Composer composer, int changed) {
        MaterialCalls.linearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator,
                composer, changed);
    }
}
