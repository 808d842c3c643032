/*
 * Captures the inputs for one section render and, when invoked as a composable lambda with a
 * Composer, forwards all of them to SectionRenderer.renderSection. It keeps no state beyond these
 * final fields, so every invocation renders from the same captured values.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;

public final class RecordingScreenContent implements Function2 {
    public final String text;
    public final Consumer2 onTextChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final ContentShape shape;
    public final ContentTextStyle textStyle;
    public final ContentElevation elevation;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final ErrorUtils errorUtils;
    public final Consumer2 onResult;
    public final RingState ringState;
    public final SolidColor cursorColor;
    public final ComposableLambda content;

    /**
     * Arguments are stored in the order given; shape, text style, elevation and cursor color are
     * kept under shorter field names.
     */
    public RecordingScreenContent(String text, Consumer2 onTextChange, Modifier modifier, boolean enabled, ContentShape contentShape, ContentTextStyle contentTextStyle, ContentElevation contentElevation, boolean singleLine, int maxLines, int minLines, ErrorUtils errorUtils, Consumer2 onResult, RingState ringState, SolidColor solidColor, ComposableLambda composableLambda, int flags) {
        this.text = text;
        this.onTextChange = onTextChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = contentShape;
        this.textStyle = contentTextStyle;
        this.elevation = contentElevation;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.errorUtils = errorUtils;
        this.onResult = onResult;
        this.ringState = ringState;
        this.cursorColor = solidColor;
        this.content = composableLambda;
    }

    /**
     * The second argument is only checked for null through getClass, which throws if it is null;
     * its value does not feed the changed mask.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The mask handed to renderSection is computed by ColorUtil.computeChanged from the fixed
        // input 1, not from the caller's integer.
        int changed = ColorUtil.computeChanged(1);
        // Composer and mask go last, after the content lambda; Unit is returned because Function2
        // needs an Object result.
        SectionRenderer.renderSection(this.text, this.onTextChange, this.modifier, this.enabled, this.shape, this.textStyle, this.elevation, this.singleLine, this.maxLines, this.minLines, this.errorUtils, this.onResult, this.ringState, this.cursorColor, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
