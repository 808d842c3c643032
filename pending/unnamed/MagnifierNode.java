/*
 * Drives an Android Magnifier from a modifier node. updateMagnifierPosition asks sourceCenter for
 * a point; when both that point and getMagnifierCenter are specified, it stores their difference,
 * creates the magnifier if needed and shows it, and otherwise hides it. createMagnifier caches the
 * view and density and wraps a new Magnifier in a store chosen by strategy. syncSourceCenter then
 * reports size changes through onSizeChanged. onAttach opens the drawSignals channel and launches
 * a coroutine, each draw offers a signal on that channel, and onDetach dismisses and drops the
 * magnifier.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.ui.semantics.SemanticsModifier;

public final class MagnifierNode extends NodeBase implements SelectionController, DrawModifier, SemanticsModifier, ObserverModifier {
    public final ObservableValue selectionState;
    public CoroutineCallback sourceCenter;
    public CoroutineCallback onSizeChanged;
    public Strategy strategy;
    public View view;
    public ScreenDensity density;
    /**
     * Null until createMagnifier runs and again after onDetach; every show and dismiss goes
     * through this store.
     */
    public MultiStore magnifier;
    /**
     * Magnifier center minus source center, or the unspecified value while either center is
     * unspecified.
     */
    public long magnifierOffset;
    public DerivedValue magnifierCenterState;
    /**
     * Size last reported to onSizeChanged; while it is null, the next syncSourceCenter reports
     * without comparing.
     */
    public TimeKey lastMagnifierSize;
    public EventChannel drawSignals;

    public MagnifierNode(CoroutineCallback sourceCenter, CoroutineCallback onSizeChanged, Strategy strategy) {
        this.sourceCenter = sourceCenter;
        this.onSizeChanged = onSizeChanged;
        this.strategy = strategy;
        Strategy policy = Strategy.DEFAULT;
        this.selectionState = new ObservableValue(null, policy);
        // packed "unspecified" offset
        this.magnifierOffset = 9205357640488583168L;
    }

    @Override
    public final void onAttach() {
        onReadsChanged();
        // Assigned before the launch, so the channel already exists when the block starts running
        // undispatched inside this call.
        this.drawSignals = CollectionFactory.createChannel(0, 7, null);
        NodeScope scope = getCoroutineScope();
        NodeCoroutineBlock block = new NodeCoroutineBlock(this, null, 6);
        CoroutineLauncher.launch(scope, null, CoroutineStart.UNDISPATCHED, block, 1);
    }

    @Override
    public final void onDetach() {
        // Dismissing and clearing here means a later update builds a fresh magnifier through
        // createMagnifier.
        MultiStore multiStore = this.magnifier;
        if (multiStore != null) {
            ((Magnifier) multiStore.delegate).dismiss();
        }
        this.magnifier = null;
    }

    public final long getMagnifierCenter() {
        // The derived state is created once and reused; it yields a PackedOffset, and its packed
        // long is returned.
        if (this.magnifierCenterState == null) {
            this.magnifierCenterState = ResultUtils.lazyState(new MagnifierLambda(this, 2));
        }
        DerivedValue centerState = this.magnifierCenterState;
        if (centerState != null) {
            return ((PackedOffset) centerState.getValue()).packedValue;
        }
        return 9205357640488583168L;
    }

    public final void createMagnifier() {
        MultiStore multiStore = this.magnifier;
        // The previous magnifier is dismissed before it is replaced, so the old one is not left on
        // screen.
        if (multiStore != null) {
            ((Magnifier) multiStore.delegate).dismiss();
        }
        View view = this.view;
        if (view == null) {
            view = NodeViews.requireView(this);
        }
        this.view = view;
        ScreenDensity density = this.density;
        // The view and density are each resolved once and kept for later calls, including
        // updateMagnifierPosition.
        this.density = density == null ? NodeLookup.requireLayoutNode(this).density : density;
        MultiStore created;
        // Strategy variant 7 gets a plain MultiStore and any other variant an AlternateMultiStore;
        // both wrap a new Magnifier on the same view.
        switch (this.strategy.variant) {
            case 7:
                created = new MultiStore(26, new Magnifier(view));
                break;
            default:
                created = new AlternateMultiStore(26, new Magnifier(view));
                break;
        }
        this.magnifier = created;
        syncSourceCenter();
    }

    @Override
    public final void applySemantics(PropertyReceiver receiver) {
        receiver.set(MagnifierSemantics.KEY, new MagnifierLambda(this, 1));
    }

    public final void updateMagnifierPosition() {
        ScreenDensity density = this.density;
        if (density == null) {
            density = NodeLookup.requireLayoutNode(this).density;
            this.density = density;
        }
        long center = ((PackedOffset) this.sourceCenter.invoke(density)).packedValue;
        // both offsets must be specified to show the magnifier
        if ((center & 0x7fffffff7fffffffL) != 9205357640488583168L && (0x7fffffff7fffffffL & getMagnifierCenter()) != 9205357640488583168L) {
            this.magnifierOffset = PackedOffset.minus(getMagnifierCenter(), center);
            if (this.magnifier == null) {
                createMagnifier();
            }
            MultiStore multiStore = this.magnifier;
            if (multiStore != null) {
                // Shown at the stored offset, with the unspecified value as the second argument.
                multiStore.showMagnifier(this.magnifierOffset, 9205357640488583168L);
            }
            syncSourceCenter();
            return;
        }
        // Either center is unspecified, so the offset is reset and the magnifier hidden, but the
        // instance is kept for reuse.
        this.magnifierOffset = 9205357640488583168L;
        MultiStore multiStore = this.magnifier;
        if (multiStore != null) {
            ((Magnifier) multiStore.delegate).dismiss();
        }
    }

    @Override
    public final void onReadsChanged() {
        CoroutineDispatch.dispatch(this, new MagnifierLambda(this, 0));
    }

    @Override
    public final void draw(ContentDrawer drawer) {
        // Content draws first; trySend is used because draw cannot suspend, and nothing is sent
        // before onAttach has created the channel.
        drawer.drawContent();
        ChannelSink sink = this.drawSignals;
        if (sink != null) {
            sink.trySend(Unit.INSTANCE);
        }
    }

    @Override
    public final void setSelection(SelectionInfo selection) {
        this.selectionState.setValue(selection);
    }

    public final void syncSourceCenter() {
        MultiStore multiStore = this.magnifier;
        if (multiStore != null) {
            ScreenDensity density = this.density;
            if (density != null) {
                long size = multiStore.magnifierSize();
                TimeKey lastSize = this.lastMagnifierSize;
                // Reports only when the size differs from the last report, converting it through
                // density before calling onSizeChanged, then records the size.
                if (lastSize == null || size != lastSize.value) {
                    CoroutineCallback callback = this.onSizeChanged;
                    long converted = density.convertSize(SoundInfo.toSize(multiStore.magnifierSize()));
                    callback.invoke(new SizeValue(converted));
                    long latestSize = multiStore.magnifierSize();
                    this.lastMagnifierSize = new TimeKey(latestSize);
                }
            }
        }
    }
}
