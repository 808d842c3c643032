/*
 * Composable lambda whose mode selects its body. Modes 0 and 1 pass the state and handler to one
 * of two selection-container renderers with fixed flags, and only unbox the changed value. Any
 * other mode runs the handler as content and then, when the state is active, handles are shown and
 * the selection covers a non-empty range, draws a start handle and an end handle. Each handle has
 * remembered drag, click and pointer-input objects. Composer groups open and close in matched
 * pairs on every path, so the slot layout stays the same from one composition to the next.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.TextLayoutResult;

public final class SelectionOverlayLambda implements Function2 {
    // 0 and 1 delegate to the selection containers, any other value draws the selection handles
    public final int mode;
    public final ComposableLambda handler;
    public final ViewModelState state;

    public SelectionOverlayLambda(ViewModelState viewModelState, ComposableLambda composableLambda, int dummy, int selectionType) {
        this.mode = selectionType;
        this.state = viewModelState;
        this.handler = composableLambda;
    }

    /**
     * This constructor always builds the handle-drawing variant.
     */
    public SelectionOverlayLambda(ComposableLambda composableLambda, ViewModelState viewModelState) {
        this.mode = 2;
        this.handler = composableLambda;
        this.state = viewModelState;
    }

    @Override
    public final Object invoke(final Object obj0, final Object obj1) {
        switch (mode) {
        case 0:
        {
            Composer composer = (Composer) obj0;
            ((Integer) obj1).getClass();
            CoroutineScopes.renderSelection(state, handler, composer, RecomposeFlags.changedFlags(49));
            return Unit.INSTANCE;
        }
        case 1:
        {
            Composer composer = (Composer) obj0;
            ((Integer) obj1).getClass();
            ActiveScreenResolver.renderSelectionContainer(state, handler, composer, RecomposeFlags.changedFlags(49));
            return Unit.INSTANCE;
        }
        default:
        {
            Composer composer = (Composer) obj0;
            int changedFlags = (Integer) obj1;
            // z is true when the low two bits of the changed flags are anything but 2. For
            // example, flags 2 give z false and let the composer skip, which ends at
            // skipToGroupEnd below.
            boolean z = (changedFlags & 3) != 2;
            if (composer.shouldExecute(z, changedFlags & 1)) {
                // The content runs before any handle, so the handles are emitted after it.
                this.handler.invoke(composer, 0);
                ViewModelState viewModelState = this.state;
                if (viewModelState.isActive() && ((Boolean) viewModelState.showHandles.getValue()).booleanValue()) {
                    SelectionRange selection = viewModelState.getSelection();
                    // Handles are drawn only for a non-null selection whose start and end differ.
                    // A null or collapsed selection emits an empty group with the same key as the
                    // inactive branch.
                    if (!(selection == null ? false : !ColorFactory.areEqual(selection.start, selection.end))) {
                        composer.startGroup(2013602667);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1736224054);
                        // This snapshot supplies the directions and handlesCrossed for both
                        // handles.
                        SelectionRange current = viewModelState.getSelection();
                        if (current == null) {
                            composer.startGroup(2011629175);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(2011629176);
                            composer.startGroup(-1736222526);
                            // The loop runs for true first, then false, so the start handle comes
                            // first. Remembered values are read by position, so this order must
                            // stay fixed.
                            for (final boolean isStart : (List<Boolean>) ActiveScreenResolver.listOf(new Boolean[]{Boolean.TRUE, Boolean.FALSE})) {
                                Object observer;
                                boolean startChanged = composer.changed(isStart);
                                Object remembered = composer.rememberedValue();
                                DispatchFactory empty = ComposerSlots.EMPTY;
                                // The drag observer is rebuilt when isStart changed since the last
                                // composition or the slot is still empty; otherwise the remembered
                                // one is reused.
                                if (startChanged || remembered == empty) {
                                    observer = new HandleDragObserver(isStart, viewModelState);
                                    composer.updateRememberedValue(observer);
                                } else {
                                    observer = remembered;
                                }
                                final DragObserver dragObserver = (DragObserver) observer;
                                // Each changed call checks its own slot, so the click action is
                                // keyed on isStart separately from the observer.
                                boolean clickChanged = composer.changed(isStart);
                                Object clickAction = composer.rememberedValue();
                                if (clickChanged || clickAction == empty) {
                                    // The start handle gets HandleClickAction with 1 and the end
                                    // handle gets it with 0.
                                    clickAction = isStart ? new HandleClickAction(viewModelState, 1) : new HandleClickAction(viewModelState, 0);
                                    composer.updateRememberedValue(clickAction);
                                }
                                Function0 function0 = (Function0) clickAction;
                                final Direction direction = isStart ? current.start.direction : current.end.direction;
                                // The line height stays 0 when the selection, its layout holder or
                                // the text layout is missing. It reads a fresh getSelection rather
                                // than the snapshot.
                                float lineHeight = 0.0f;
                                if (isStart) {
                                    SelectionRange startRange = viewModelState.getSelection();
                                    if (startRange != null) {
                                        SelectionAnchor anchor = startRange.start;
                                        TextLayoutHolder layoutHolder = viewModelState.layoutFor(anchor);
                                        if (layoutHolder != null) {
                                            int offset = anchor.offset;
                                            TextLayoutResult textLayoutResult = (TextLayoutResult) layoutHolder.layoutProvider.invoke();
                                            if (textLayoutResult != null) {
                                                lineHeight = SetFactory.lineHeightAt(textLayoutResult, offset);
                                            }
                                        }
                                    }
                                } else {
                                    SelectionRange endRange = viewModelState.getSelection();
                                    if (endRange != null) {
                                        SelectionAnchor anchor = endRange.end;
                                        TextLayoutHolder layoutHolder = viewModelState.layoutFor(anchor);
                                        if (layoutHolder != null) {
                                            int offset = anchor.offset;
                                            TextLayoutResult textLayoutResult = (TextLayoutResult) layoutHolder.layoutProvider.invoke();
                                            if (textLayoutResult != null) {
                                                lineHeight = SetFactory.lineHeightAt(textLayoutResult, offset);
                                            }
                                        }
                                    }
                                }
                                HandleOffsetProvider offsetProvider = new HandleOffsetProvider(function0);
                                float f = lineHeight;
                                boolean handlesCrossed = current.handlesCrossed;
                                boolean observerChanged = composer.changedInstance(dragObserver);
                                Object gestureHandler = composer.rememberedValue();
                                // The gesture handler is keyed on the observer's identity, so a
                                // new observer also gets a new pointer handler.
                                if (observerChanged || gestureHandler == empty) {
                                    gestureHandler = new HandleGestureHandler(dragObserver, 0);
                                    composer.updateRememberedValue(gestureHandler);
                                }
                                PointerInputEventHandler pointerHandler = (PointerInputEventHandler) gestureHandler;
                                TintMode.selectionHandle(offsetProvider, isStart, direction, handlesCrossed, 0L, f, PointerInputs.pointerInput(Dp.DEFAULT, dragObserver, pointerHandler), composer, 0);
                            }
                            // These two calls close the groups opened at 2011629176 and
                            // -1736222526; the endGroup after them closes -1736224054.
                            composer.endGroup(false);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    }
                } else {
                    composer.startGroup(2013602667);
                    composer.endGroup(false);
                }
            } else {
                // When execution is skipped, the whole group is skipped and nothing is drawn.
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }}

    }
}
