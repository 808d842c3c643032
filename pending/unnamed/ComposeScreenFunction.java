/*
 * Stores every argument of one ComposeScreenImpl.ComposeScreen call so the call can be run again
 * later. invoke takes a UiComposer and an Integer, reruns ComposeScreen with the stored values and
 * that composer, and returns Unit. Each call recomputes both stored change-flag words through
 * ComposerUtils.updateChangedFlags, with the lowest bit of the first word forced on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ComposeScreenFunction implements Function2 {
    public final ButtonColorSet disableColor;
    public final float horizontal;
    public final ButtonTextStyle style;
    public final Consumer2 item;
    public final boolean enabled;
    public final Function0 onClick;
    public final ComposableContent leadingIcon;
    public final ComposableContent trailingIcon;
    public final ElementModifier modifier;
    public final ScreenModifier screenModifier;
    public final int $$changed;
    public final int $$changed1;

    /**
     * Parameters are not stored field by field under the same name. The first float goes into
     * horizontal, and the ScreenModifier parameter named horizontal goes into screenModifier.
     * ComposeScreen later gets them back in this constructor order.
     */
    public ComposeScreenFunction(float vertical, Consumer2 item, ElementModifier modifier, boolean enabled, Function0 onClick, ButtonColorSet disableColor, ButtonTextStyle style, ComposableContent leadIcon, ComposableContent trailIcon, ScreenModifier horizontal, int $$changed, int $$changed1) {
        this.horizontal = vertical;
        this.item = item;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.disableColor = disableColor;
        this.style = style;
        this.leadingIcon = leadIcon;
        this.trailingIcon = trailIcon;
        this.screenModifier = horizontal;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The second argument is only null-checked on the next line, and its integer value is
        // never read. A null throws there, before any flags are computed.
        UiComposer composer = (UiComposer) p0;
        ((Integer) p1).getClass();
        // ORing in 1 sets the low bit of the first word before recomputation. The second word goes
        // in as stored.
        int changedFlags = ComposerUtils.updateChangedFlags(this.$$changed | 1);
        int changedFlags2 = ComposerUtils.updateChangedFlags(this.$$changed1);
        float f = this.horizontal;
        Consumer2 item = this.item;
        ElementModifier modifier = this.modifier;
        boolean z = this.enabled;
        Function0 onClick = this.onClick;
        ButtonColorSet disableColor = this.disableColor;
        ButtonTextStyle style = this.style;
        ComposableContent leadingIcon = this.leadingIcon;
        ComposableContent trailingIcon = this.trailingIcon;
        // Stored values are passed in constructor order, with the composer and the two recomputed
        // flag words appended last.
        ComposeScreenImpl.ComposeScreen(f, item, modifier, z, onClick, disableColor, style, leadingIcon, trailingIcon, this.screenModifier, composer, changedFlags, changedFlags2);
        return Unit.INSTANCE;
    }
}
