/*
 * Serves as a two-way callback for a translated vector layer. The index fixed at construction
 * picks the branch: one marks the layer dirty and fires its change callback, the other draws the
 * layer's root group shifted by its translation. Both branches return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SelectionDrawLambda extends Lambda implements Consumer2 {
    public final int index;
    public final TranslatedVectorLayer owner;

    public SelectionDrawLambda(TranslatedVectorLayer layer, int i) {
        super(1);
        this.index = i;
        this.owner = layer;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitObject = Unit.INSTANCE;
        TranslatedVectorLayer layer = this.owner;
        // Index 0 takes a changed child node and only flags the layer. Any other index treats the
        // argument as a draw scope.
        switch (this.index) {
            case 0:
                ChildNode node = (ChildNode) obj;
                layer.isDirty = true;
                layer.onChange.invoke();
                break;
            default:
                DrawScope drawScope = (DrawScope) obj;
                VectorGroupBuilder vectorGroupBuilder = layer.root;
                float f = layer.translationX;
                float f2 = layer.translationY;
                ApiRequest drawContext = drawScope.getDrawContext();
                // The size is captured before the transform so it can be passed back to the
                // restore call.
                long savedSize = drawContext.getSize();
                // The save happens before the translation so the finally block can restore the
                // canvas even if drawing throws. Otherwise the shift would carry into whatever is
                // drawn next.
                drawContext.getCanvas().save();
                try {
                    ((RecorderAdapter) drawContext.transform).applyTranslation(f, f2, 0L);
                    vectorGroupBuilder.draw(drawScope);
                } finally {
                    JsonPartBuilder.restoreCanvas(drawContext, savedSize);
                }
                break;
        }
        return unitObject;
    }
}
