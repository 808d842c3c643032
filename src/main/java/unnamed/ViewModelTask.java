/*
 * Bundles eight actions on one shared ViewModelState into a single no-argument function; the id
 * given at construction picks the action each time invoke runs. Ids 0 and 1 read the start and end
 * handle positions. Id 2 refreshes. Id 3 measures the visible rectangle around the selection. Id 4
 * finishes a drag and may launch a coroutine with the selected text. Id 5 dismisses and then
 * refreshes if a selection remains. Id 6 answers a yes/no query. Any other id selects the full
 * text of every item. Most branches read the items through playbackController and look up each
 * item's range in its getState map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.collection.LongObjectMap;
import androidx.collection.LongObjectMapKt;
import androidx.collection.MutableLongObjectMap;
import androidx.compose.ui.geometry.Rect;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class ViewModelTask implements Function0 {
    public final int id;
    public final ViewModelState owner;

    public ViewModelTask(ViewModelState viewModelState, int i) {
        this.id = i;
        this.owner = viewModelState;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        // This is the fallback when a handle state holds null, so cases 0 and 1 always return a
        // PackedOffset rather than null.
        long unspecified = 9205357640488583168L;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        // A nonzero value used in case 4 to mark the item chosen as the target.
        int selectFlag = 1;
        ViewModelState state = this.owner;
        switch (id) {
            case 0:
                {
                    PackedOffset value = (PackedOffset) state.startHandleState.getValue();
                    long packed = value != null ? value.packedValue : unspecified;
                    return new PackedOffset(packed);
                }
            case 1:
                {
                    PackedOffset value = (PackedOffset) state.endHandleState.getValue();
                    long packed = value != null ? value.packedValue : unspecified;
                    return new PackedOffset(packed);
                }
            case 2:
                state.refresh();
                return unit;
            case 3:
                {
                    Rect none = Geometry.NONE;
                    PlaybackController controller = state.playbackController;
                    state.dragState.getValue();
                    // The rectangle is computed only when a selection exists and the container
                    // coordinates are attached. Every other path ends in the null return at the
                    // bottom of this case.
                    if (state.getSelection() != null) {
                        LayoutCoordinates container = state.containerCoordinates;
                        if (container != null && container.isAttached()) {
                            ArrayList items = controller.getItems(state.requireContainer());
                            int size = items.size();
                            ArrayList pairs = new ArrayList<>(size);
                            List selected = pairs;
                            int count = items.size();
                            // Collects (item, range) pairs in item order, skipping items that have
                            // no entry in the controller's range map.
                            for (int k = 0; k < count; k++) {
                                SelectableItem item = (SelectableItem) items.get(k);
                                SelectionRange range = (SelectionRange) controller.getState().get(item.id);
                                Pair3 pair;
                                if (range != null) {
                                    pair = new Pair3(item, range);
                                } else {
                                    pair = null;
                                }
                                if (pair != null) {
                                    pairs.add(pair);
                                }
                            }
                            int pairCount = pairs.size();
                            // only the first and last selected items bound the rectangle
                            if (pairCount != 0 && pairCount != 1) {
                                // With three pairs A, B and C, the list becomes [A, C]; a single
                                // pair stays as it is.
                                selected = ActiveScreenResolver.listOf(CollectionsKt.first(selected), CollectionsKt.last(selected));
                            }
                            if (!selected.isEmpty()) {
                                Rect bounds;
                                if (selected.isEmpty()) {
                                    bounds = none;
                                } else {
                                    int selectedCount = selected.size();
                                    // The edges start at the infinities so the first measured box
                                    // sets them. If no pair contributes, left and top stay at
                                    // positive infinity and right and bottom at negative infinity.
                                    float left = Float.POSITIVE_INFINITY;
                                    float top = Float.POSITIVE_INFINITY;
                                    float right = Float.NEGATIVE_INFINITY;
                                    float bottom = Float.NEGATIVE_INFINITY;
                                    for (int k = 0; k < selectedCount; k++) {
                                        Pair3 pair = (Pair3) selected.get(k);
                                        SelectableItem item = (SelectableItem) pair.first;
                                        SelectionRange range = (SelectionRange) pair.second;
                                        int startOffset = range.start.offset;
                                        int endOffset = range.end.offset;
                                        // A collapsed range, where both offsets are equal, adds
                                        // nothing; neither does an item without coordinates.
                                        if (startOffset != endOffset) {
                                            LayoutCoordinates coordinates = item.getCoordinates();
                                            if (coordinates != null) {
                                                // Only the first and last selected characters are
                                                // measured. Start 3 and end 7, in either order, give
                                                // offsets {3, 6}, while start 5 and end 6 give the
                                                // single offset {5}.
                                                int min = Math.min(startOffset, endOffset);
                                                int max = Math.max(startOffset, endOffset) - 1;
                                                int[] offsets;
                                                if (min == max) {
                                                    offsets = new int[]{min};
                                                } else {
                                                    offsets = new int[]{min, max};
                                                }
                                                int length = offsets.length;
                                                float minX = Float.POSITIVE_INFINITY;
                                                float minY = Float.POSITIVE_INFINITY;
                                                float maxX = Float.NEGATIVE_INFINITY;
                                                float maxY = Float.NEGATIVE_INFINITY;
                                                for (int n = 0; n < length; n++) {
                                                    int offset = offsets[n];
                                                    TextLayoutResult layout = (TextLayoutResult) item.layoutCallback.get();
                                                    Rect box = Rect.Companion.getZero();
                                                    if (layout != null) {
                                                        // Offsets are clamped to the last character index:
                                                        // for text of length 4, offset 6 becomes 3. Empty
                                                        // text or a missing layout keeps the zero rectangle,
                                                        // which still takes part in the min and max below.
                                                        int lastIndex = layout.getLayoutInput().getText().getText().length();
                                                        if (lastIndex >= 1) {
                                                            lastIndex--;
                                                            box = layout.getBoundingBox(RangesKt.coerceIn(offset, 0, lastIndex));
                                                        }
                                                    }
                                                    minX = Math.min(minX, box.getLeft());
                                                    minY = Math.min(minY, box.getTop());
                                                    maxX = Math.max(maxX, box.getRight());
                                                    maxY = Math.max(maxY, box.getBottom());
                                                }
                                                // Each corner is packed as two float bit patterns in
                                                // one long, with x in the high 32 bits and y in the
                                                // low 32 bits. The packed corners are then mapped
                                                // from the item's coordinates into the container's
                                                // coordinates.
                                                long packedLeft = Float.floatToRawIntBits(minX);
                                                int packedTop = Float.floatToRawIntBits(minY);
                                                long packedRight = Float.floatToRawIntBits(maxX);
                                                long bottomRight = Float.floatToRawIntBits(maxY) & 0xffffffffL | packedRight << 32;
                                                long topLeftInContainer = ValueClassCalls.localPositionOf(container, coordinates, packedTop & 0xffffffffL | packedLeft << 32);
                                                long bottomRightInContainer = ValueClassCalls.localPositionOf(container, coordinates, bottomRight);
                                                // Unpacking mirrors that layout: shift right by 32
                                                // to get x, and mask the low 32 bits to get y.
                                                left = Math.min(left, Float.intBitsToFloat((int) (topLeftInContainer >> 32)));
                                                top = Math.min(top, Float.intBitsToFloat((int) (topLeftInContainer & 0xffffffffL)));
                                                right = Math.max(right, Float.intBitsToFloat((int) (bottomRightInContainer >> 32)));
                                                bottom = Math.max(bottom, Float.intBitsToFloat((int) (bottomRightInContainer & 0xffffffffL)));
                                            }
                                        }
                                    }
                                    // The resulting rectangle is compared to Geometry.NONE below,
                                    // and a match ends in null.
                                    bounds = new Rect(left, top, right, bottom);
                                }
                                if (!bounds.equals(none)) {
                                    // The union is clipped to the container's visible bounds. A
                                    // negative width or height after the intersection means
                                    // nothing is on screen, and null is returned.
                                    Rect visible = Geometry.visibleBounds(container).intersect(bounds);
                                    if (!(visible.getRight() - visible.getLeft() < 0.0f) && !(visible.getBottom() - visible.getTop() < 0.0f)) {
                                        // The visible part is moved into root coordinates using
                                        // the container's origin in root space. The final copy is
                                        // then built with the bottom edge plus 100.
                                        Rect inRoot = Geometry.translate(visible, Geometry.localToRoot(container, 0L));
                                        float bottomEdge = inRoot.getBottom();
                                        Dimension handleHeight = SelectionHandles.HANDLE_HEIGHT;
                                        return Geometry.copy(inRoot, 0.0f, 0.0f, bottomEdge + 100.0f, 7);
                                    }
                                }
                            }
                        }
                    }
                    return null;
                }
            case 4:
                {
                    ViewModelState manager = this.owner;
                    // Marks the drag as finished and clears the drag start and drag position,
                    // whether or not the selection changed.
                    manager.dragEnded = true;
                    manager.resetDrag();
                    manager.dragStartState.setValue(null);
                    manager.dragPositionState.setValue(null);
                    // The holders carry the text, range and id chosen below into SuspendAction.
                    // Work happens only if the selection changed and the state is active.
                    if (manager.selectionChanged && manager.isActive()) {
                        ValueHolder textHolder = new ValueHolder();
                        ValueHolder rangeHolder = new ValueHolder();
                        LongHolder idHolder = new LongHolder();
                        PlaybackController controller = manager.playbackController;
                        ArrayList items = controller.getItems(manager.requireContainer());
                        // Scans backwards for the last item with a non-empty range. After
                        // previous(), nextIndex() equals that item's index, for example 2 when the
                        // match is items[2].
                        ListIterator iterator = items.listIterator(items.size());
                        int lastIndex;
                        while (true) {
                            if (!iterator.hasPrevious()) {
                                lastIndex = -1;
                                break;
                            }
                            SelectableItem item = (SelectableItem) iterator.previous();
                            SelectionRange selection = (SelectionRange) controller.getState().get(item.id);
                            if (selection != null && selection.start.offset != selection.end.offset) {
                                lastIndex = iterator.nextIndex();
                                break;
                            }
                        }
                        if (lastIndex != -1) {
                            int size = items.size();
                            // The forward scan stops at the first item that has any range entry.
                            // Its text, packed range and id go into the holders only when its
                            // index is at or past lastIndex.
                            for (int k = 0; k < size; k++) {
                                SelectableItem item = (SelectableItem) items.get(k);
                                SelectionRange selection = (SelectionRange) controller.getState().get(item.id);
                                if (selection != null) {
                                    AnnotatedString itemText = item.getText();
                                    long packedRange = ColorUtil.packRange(selection.start.offset, selection.end.offset);
                                    int isTarget = k < lastIndex ? 0 : selectFlag;
                                    long itemId = item.id;
                                    if (isTarget != 0) {
                                        textHolder.value = itemText;
                                        rangeHolder.value = new PackedRange(packedRange);
                                        idHolder.value = itemId;
                                    }
                                    break;
                                }
                            }
                        }
                        Object selectedText = textHolder.value;
                        // The launch needs non-null text and range, a nonzero id, non-empty text
                        // and a non-null scope; otherwise nothing starts.
                        if (selectedText != null && rangeHolder.value != null && idHolder.value != 0L && ((CharSequence) selectedText).length() > 0) {
                            CoroutineScope scope = manager.scope;
                            if (scope != null) {
                                Alignments.launch(scope, null, null, new SuspendAction(manager, textHolder, rangeHolder, idHolder, null, 14), 3);
                            }
                        }
                    }
                    // This is reset on every path through this case.
                    manager.selectionChanged = false;
                    return unit;
                }
            case 5:
                state.dismiss();
                // dismiss runs first, so hasSelection reflects the state after dismissal.
                if (state.hasSelection()) {
                    state.refresh();
                }
                return unit;
            case 6:
                // z is false, so the result is false only when the drag has ended and a selection
                // exists; every other combination gives true.
                return !state.dragEnded || !state.hasSelection() ? true : z;
            default:
                {
                    PlaybackController controller = state.playbackController;
                    ArrayList items = controller.getItems(state.requireContainer());
                    // Select-all: each item with a layout gets a range from offset 0 to its text
                    // length, with the bidi directions read at its first and last characters.
                    if (!items.isEmpty()) {
                        LongObjectMap empty = LongObjectMapKt.emptyLongObjectMap();
                        MutableLongObjectMap selections = new MutableLongObjectMap();
                        int size = items.size();
                        SelectionRange first = null;
                        SelectionRange last = null;
                        for (int k = 0; k < size; k++) {
                            SelectableItem item = (SelectableItem) items.get(k);
                            long itemId = item.id;
                            TextLayoutResult layout = (TextLayoutResult) item.layoutCallback.get();
                            SelectionRange whole;
                            if (layout == null) {
                                whole = null;
                            } else {
                                int length = layout.getLayoutInput().getText().getText().length();
                                ResolvedTextDirection startDirection = layout.getBidiRunDirection(0);
                                AnchorInfo start = new AnchorInfo(startDirection, 0, itemId);
                                // Math.max keeps the index at 0 for empty text, where start and
                                // end are both 0.
                                ResolvedTextDirection endDirection = layout.getBidiRunDirection(Math.max(length - 1, 0));
                                AnchorInfo end = new AnchorInfo(endDirection, length, itemId);
                                whole = new SelectionRange(start, end, false);
                            }
                            // Items without a layout are skipped and get no entry in the map.
                            if (whole != null) {
                                if (first == null) {
                                    first = whole;
                                }
                                long key = item.id;
                                selections.set(key, whole);
                                last = whole;
                            }
                        }
                        if (selections.getSize() != 0) {
                            // With several items, the published range runs from the first item's
                            // start to the last item's end; with one item, it is that item's own
                            // range.
                            if (first != last) {
                                AnchorInfo start = first.start;
                                AnchorInfo end = last.end;
                                first = new SelectionRange(start, end, false);
                            }
                            // The per-item map is stored only if at least one item had a layout,
                            // and previousLayout is cleared after it.
                            controller.playing.setValue(selections);
                            state.selectionHolder.update(first);
                            state.previousLayout = null;
                        }
                    }
                    return unit;
                }
        }
    }
}
