/*
 * A four-argument callback that stores the given bounds in the owner's shared Rect. It then asks
 * the platform AutofillManager to autofill the layout node's semantics id within those bounds.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillManager;

import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;

public final class RequestAutofillAction extends Lambda implements Function4 {
    public final AutofillHost owner;
    public final LayoutNode layoutNode;

    public RequestAutofillAction(AutofillHost owner, LayoutNode layoutNode) {
        super(4);
        this.owner = owner;
        this.layoutNode = layoutNode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The four numbers are taken as left, top, right and bottom, the order Rect.set uses; 0,
        // 0, 100, 50 gives a 100 by 50 box.
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        int intValue3 = ((Number) obj3).intValue();
        int intValue4 = ((Number) obj4).intValue();
        // The owner's single Rect is overwritten on each call rather than a new one being made.
        Rect rect = this.owner.autofillBounds;
        rect.set(intValue, intValue2, intValue3, intValue4);
        MultiStore multiStore = this.owner.autofillStore;
        ((AutofillManager) multiStore.delegate).requestAutofill(this.owner.view, this.layoutNode.getSemanticsId(), this.owner.autofillBounds);
        return Unit.INSTANCE;
    }
}
