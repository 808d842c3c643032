/*
 * Packs one captured object and a boolean into a two-argument callback, and invoke picks one of
 * four bodies by kind. Kinds 0 to 2 take arg0 as a UiComposer and pass the boolean into a row, a
 * toggle or a text button. Any other kind draws a circle on the canvas scope in arg0.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.material.CheckboxColors;

/**
 * Function2 over one target and one boolean flag; kind picks the body and the casts.
 */
public final class ParamLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    /**
     * Both constructors store the same three values; this one ignores its third argument.
     */
    public ParamLambda(Object target, boolean flag, int unused, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    public ParamLambda(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int kind = this.kind;
        Unit done = Unit.INSTANCE;
        boolean flag = this.flag;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    CompositionCallback callback = (CompositionCallback) target;
                    UiComposer composer = (UiComposer) arg0;
                    ((Integer) arg1).getClass();
                    // arg1 is only checked as an Integer, and the callee gets a fixed
                    // changedFlags(1). Case 1 does the same.
                    AppIcons.callbackRow(callback, flag, composer, ColorUtil.changedFlags(1));
                    return done;
                }
            case 1:
                {
                    OffsetSpec spec = (OffsetSpec) target;
                    UiComposer composer = (UiComposer) arg0;
                    ((Integer) arg1).getClass();
                    SubscriptionUtils.toggle(spec, flag, composer, ColorUtil.changedFlags(1));
                    return done;
                }
            case 2:
                {
                    Function0 onClick = (Function0) target;
                    UiComposer composer = (UiComposer) arg0;
                    int flags = (Integer) arg1;
                    // This runs only when shouldRun allows it; flags 2, for example, makes it skip
                    // the group. The flag is passed inverted to the text button.
                    if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                        Dispatcher.textButton(onClick, null, !flag, null, null, null, null, Alignments.buttonContent,
                                composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            default:
                {
                    CheckboxColors colors = (CheckboxColors) target;
                    CanvasScope scope = (CanvasScope) arg0;
                    CenterPoint center = (CenterPoint) arg1;
                    IconTint2 tint = IconTint2.INSTANCE;
                    // The circle's radius is half the stroke width converted to pixels, so a 4 px
                    // stroke gives a radius of 2. It is centered at the packed center point, and
                    // its color is the border color chosen for flag.
                    long color = colors.borderColor(flag, true);
                    float strokeWidth = IconTint2.strokeWidth;
                    long packed = center.packed;
                    CanvasScope.drawCircle(scope, color, scope.toPx(strokeWidth) / 2.0F, packed, 120);
                    return done;
                }
        }
    }
}
