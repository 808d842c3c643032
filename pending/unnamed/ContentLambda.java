/*
 * Composable body that runs only when the composer says it must. When it runs, it wraps the
 * captured settings into an inner composable lambda and passes that to the captured scope lambda.
 * Otherwise it skips its group. Seventeen of the eighteen fields are forwarded, in the same order,
 * into the InnerContentLambda constructor; only scope is left out. The field list and that
 * constructor call must therefore change together.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ContentLambda implements Function2 {
    public final ComposableLambda scope;
    public final ContentModifier modifier;
    public final ContentBody content;
    public final int lines;
    public final int maxLines;
    public final TextStyleConfig style;
    public final TextLayoutSpec layout;
    public final ErrorUtils errorUtils;
    public final SlotModifier labelModifier;
    public final SlotModifier iconModifier;
    public final SlotModifier trailingModifier;
    public final SlotModifier backgroundModifier;
    public final EventDispatcher2 dispatcher;
    public final OffsetSpec offset;
    public final boolean expanded;
    public final Consumer2 callback;
    public final TextMeasureSpec measurer;
    public final ThemeConfig theme;

    public ContentLambda(ComposableLambda composableLambda0, ContentModifier modifier0, ContentBody contentBody0, int v, int v1, TextStyleConfig textStyle0, TextLayoutSpec textLayout0, ErrorUtils errorUtils0, SlotModifier modifier1, SlotModifier modifier2, SlotModifier modifier3, SlotModifier modifier4, EventDispatcher2 eventDispatcher20, OffsetSpec offset0, boolean z, Consumer2 resultConsumer0, TextMeasureSpec measureSpec0, ThemeConfig themeConfig0) {
        this.scope = composableLambda0;
        this.modifier = modifier0;
        this.content = contentBody0;
        this.lines = v;
        this.maxLines = v1;
        this.style = textStyle0;
        this.layout = textLayout0;
        this.errorUtils = errorUtils0;
        this.labelModifier = modifier1;
        this.iconModifier = modifier2;
        this.trailingModifier = modifier3;
        this.backgroundModifier = modifier4;
        this.dispatcher = eventDispatcher20;
        this.offset = offset0;
        this.expanded = z;
        this.callback = resultConsumer0;
        this.measurer = measureSpec0;
        this.theme = themeConfig0;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        ComposeContext composer0 = (ComposeContext) object0;
        int v = (Integer) object1;
        // The first argument is false only when the low two bits of the changed mask are exactly
        // 2. shouldExecute uses it and the lowest bit to decide whether this body runs or the
        // group is skipped.
        if(composer0.shouldExecute((v & 3) != 2, v & 1)) {
            // A new InnerContentLambda is built on every run, so it always holds the current
            // captured values. It is wrapped through StreamUtils.composableLambda with a fixed key
            // and the current composer.
            ComposableLambda composableLambda0 = StreamUtils.composableLambda(-44346382, new InnerContentLambda(this.modifier, this.content, this.lines, this.maxLines, this.style, this.layout, this.errorUtils, this.labelModifier, this.iconModifier, this.trailingModifier, this.backgroundModifier, this.dispatcher, this.offset, this.expanded, this.callback, this.measurer, this.theme), composer0);
            Integer changed = 6;
            // The scope receives the inner lambda, the composer and the fixed changed value 6 as
            // its three arguments.
            this.scope.invoke(composableLambda0, composer0, changed);
        } else {
            // When not executing, the composer jumps past this group, so the output from the
            // previous composition stays in place.
            composer0.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
