/*
 * Compose function object that, when invoked with a Composer and change flags, renders the
 * captured content lambda, hj3 value and two longs through AppUtils.renderLabeledRow, or skips the
 * body when the composer's check fails.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/***
 * 可组合内容块：在可组合作用域中以给定参数渲染内容
 */
public final class ThemedContentRenderer implements Function2 {
    public final ComposableLambda $content;
    public final hj3 colors;
    public final long style;
    public final long duration;


    public ThemedContentRenderer(ComposableLambda composableLambda, hj3 colors, long style, long duration) {
        this.$content = composableLambda;
        this.colors = colors;
        this.style = style;
        this.duration = duration;
    }

    /***
     * 组合内容区块
     */
    @Override
    public final Object invoke(Object composer, Object i) {
        Composer currentComposer = (Composer) composer;
        int changed = ((Number) i).intValue();
        // The composer receives bit 0 of changed and whether the low two bits differ from 2; the
        // body is composed only when it returns true, otherwise R is called to skip.
        if (currentComposer.O(changed & 1, (changed & 3) != 2)) {
            currentComposer.W(-168976609);
            ComposableLambda composableLambda = this.$content;
            hj3 colors = this.colors;
            long style = this.style;
            AppUtils.renderLabeledRow(composableLambda, colors, style, this.duration, currentComposer, 0);
            currentComposer.p(false);
        } else {
            currentComposer.R();
        }
        return Unit.INSTANCE;
    }
}
