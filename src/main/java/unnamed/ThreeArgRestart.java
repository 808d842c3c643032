/*
 * Holds a composable call's three arguments and its changed flags so Compose can re-run that call
 * on its own. invoke casts the captures to the chosen composable's parameter types, so a kind that
 * does not match the captured types fails with ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of three of Alignments' composables, by kind: 2 editTextDialog, 3 iconRow, 7
 * labeledActionRow; each recomposes with the arguments it was last composed with, the changed flags forced.
 */
public final class ThreeArgRestart implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public ThreeArgRestart(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 2:
                // changed | 1 sets bit 0, the force flag, so the restarted call runs its body even
                // when its arguments compare unchanged. For example, a captured 6 becomes 7 before
                // it goes through ColorUtil.changedFlags.
                Alignments.editTextDialog((String) first, (Function0) second, (Function1) third, (Composer) composer, ColorUtil.changedFlags(changed | 1));
                break;
            case 3:
                Alignments.iconRow((ImageVector) first, (String) second, (Function0) third, (Composer) composer, ColorUtil.changedFlags(changed | 1));
                break;
            // Every kind other than 2 and 3 lands here, so 7 is only one of the values that reach
            // labeledActionRow.
            default:
                Alignments.labeledActionRow((String) first, (String) second, (Function0) third, (Composer) composer, ColorUtil.changedFlags(changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
