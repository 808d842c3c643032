/*
 * Builds a Modifier for composable content: it remembers one ContentState for this call site in
 * the composition and chains a position modifier with a ContentModifierElement that carries the
 * clip flag, shape and content lambda.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class ComposeBlockLambda implements ComposeLambda2 {
    public final boolean clipToBounds;
    public final PositionProvider positionProvider;
    public final Shape shape;
    public final Function0 content;

    public ComposeBlockLambda(PositionProvider positionProvider, boolean z, Shape shape, Function0 content) {
        this.positionProvider = positionProvider;
        this.clipToBounds = z;
        this.shape = shape;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        composer.startGroup(-1525724089);
        // nextSlot returns ComposerKt.Empty on first composition; the new ContentState is stored
        // with updateValue so later recompositions of this group get the same instance.
        Object objNextSlot = composer.nextSlot();
        if (objNextSlot == ComposerKt.Empty) {
            objNextSlot = new ContentState();
            composer.updateValue(objNextSlot);
        }
        ContentState contentState = (ContentState) objNextSlot;
        // The chain starts from ModifierCompanion.INSTANCE, and the ContentModifierElement is
        // appended after the position modifier, both sharing the one remembered ContentState.
        Modifier modifierThen = PositionModifiers.applyPosition(ModifierCompanion.INSTANCE, contentState, this.positionProvider).then(new ContentModifierElement(contentState, null, false, this.clipToBounds, null, this.shape, this.content));
        // endGroup closes the group opened by startGroup; the two must stay paired or the
        // composer's slot table falls out of step.
        composer.endGroup(false);
        return modifierThen;
    }
}
