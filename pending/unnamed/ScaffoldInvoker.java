/*
 * Replays a ContentSlot.render call. The constructor stores the receiver, every render argument
 * and the changed flags, and invoke calls render again with those same values and the Composer it
 * is given. The int passed to invoke is only unboxed, which throws a NullPointerException if it is
 * null; otherwise it is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ScaffoldInvoker implements Function2 {
    public final ContentSlot $tmp0_rcvr;
    public final LayoutSpec $horizontalAlignment;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final SlotConfig $slotConfig;
    public final Function2 $content;
    public final Function3 $trailing;
    public final float $width;
    public final float $height;
    public final int $$changed;

    public ScaffoldInvoker(ContentSlot contentSlot, LayoutSpec layoutSpec, Modifier modifier, boolean z, SlotConfig slotConfig, Function2 content, Function3 trailing, float width, float height, int i) {
        this.$tmp0_rcvr = contentSlot;
        this.$horizontalAlignment = layoutSpec;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$slotConfig = slotConfig;
        this.$content = content;
        this.$trailing = trailing;
        this.$width = width;
        this.$height = height;
        this.$$changed = i;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored $$changed gets its lowest bit set before it goes through
        // ColorUtil.updateChangedFlags, so the flags passed on differ from the ones given at
        // construction.
        this.$tmp0_rcvr.render(this.$horizontalAlignment, this.$modifier, this.$enabled, this.$slotConfig, this.$content, this.$trailing, this.$width, this.$height, composer, ColorUtil.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
