/*
 * Publishes accessibility semantics for a scrollable list: index lookup, the scroll range on the
 * configured axis, scroll-by and scroll-to-index actions, and collection info built from the
 * current item count. The constructor stores the configuration and then calls initScrollState.
 * That method builds the axis range and, only when reverse is true, the scroll-by action provider.
 * applySemantics reads those fields each time semantics are collected.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsModifier;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ScrollableNode extends LayoutModifierBase implements SemanticsModifier {
    public Function0 stateProvider;
    public final ScrollActionProvider scrollNode;
    public SizeState sizeState;
    public Orientation orientation;
    public boolean reverse;
    public ScrollActionProvider edgeEffect;
    public ScrollAxisRange scrollAxisRange;

    public ScrollableNode(Function0 stateProvider, SizeState sizeState, Orientation orientation, boolean reverse) {
        this.stateProvider = stateProvider;
        this.sizeState = sizeState;
        this.orientation = orientation;
        this.reverse = reverse;
        this.scrollNode = new ScrollActionProvider(this, 0);
        // Must run after reverse is assigned, because initScrollState decides from it whether a
        // scroll-by provider exists; after changing reverse it has to be called again.
        initScrollState();
    }

    public final void initScrollState() {
        ScrollValueProvider scrollProvider = new ScrollValueProvider(this, 0);
        ScrollValueProvider maxScrollProvider = new ScrollValueProvider(this, 1);
        this.scrollAxisRange = new ScrollAxisRange(scrollProvider, maxScrollProvider);
        // edgeEffect stays null when reverse is false, which makes applySemantics skip the
        // ScrollBy action entirely.
        this.edgeEffect = this.reverse ? new ScrollActionProvider(this, 1) : null;
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        SemanticsUtils.prepareSemantics(receiver);
        receiver.set(SemanticsProperties.IndexForKey, this.scrollNode);
        // Only Vertical selects the vertical key; any other orientation publishes a horizontal
        // range.
        SemanticsPropertyKey axisKey = this.orientation == Orientation.Vertical
                ? SemanticsProperties.VerticalScrollAxisRange
                : SemanticsProperties.HorizontalScrollAxisRange;
        receiver.set(axisKey, this.scrollAxisRange);

        if (this.edgeEffect != null) {
            SemanticsAction v = new SemanticsAction(null, this.edgeEffect);
            receiver.set(SemanticsActions.ScrollBy, v);
        }

        SemanticsAction v = new SemanticsAction(null, new ScrollLambda(19, new ScrollValueProvider(this, 2)));
        receiver.set(SemanticsActions.ScrollToIndex, v);

        SizeState state = this.sizeState;
        // The item count state is read when semantics are applied, so the collection info reflects
        // the count at that moment, paired with a fixed second argument of 1.
        int index = ((Number) state.itemCountState.getValue()).intValue();
        ScrollIndexInfo info = new ScrollIndexInfo(index, 1);
        receiver.set(SemanticsProperties.CollectionInfo, info);
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }
}
