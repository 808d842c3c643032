/*
 * Dispatches one of several behaviours chosen by kind, with first and second cast to whatever
 * types that kind expects. Kinds 1, 2 and the default branch receive a KeyboardInput and return
 * whether the key event was handled. Kind 0 looks an element up in a list and passes it to a
 * function, kind 3 builds a TimelineBase with a fresh id, and kind 4 removes a listener from a
 * Prefetcher.
 */
package unnamed;

import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * Kind is fixed when the object is built, so first and second must match it; a mismatch fails with
 * ClassCastException on the first cast.
 */
public final class KeyEventDispatcher implements Consumer2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public KeyEventDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object input) {
        // Kind 2 and the default branch return this, so an event that passes no check reports
        // false.
        boolean handled = false;
        switch (this.kind) {
            case 0: {
                int index = ((Number) input).intValue();
                // The input is used as a list index, so an out-of-range number makes List.get
                // throw IndexOutOfBoundsException before the function runs.
                return ((MultiplexFunction) this.first).invoke(((List) this.second).get(index));
            }
            case 1: {
                KeyEvent keyEvent = ((KeyboardInput) input).event;
                MutableValue flag = (MutableValue) this.second;
                // The flag is cleared only while the gate is not loading, and FALSE is returned
                // either way, so this kind never reports the key as handled.
                if (!((LoadingGate) this.first).isLoading()) {
                    flag.setValue(Boolean.FALSE);
                }
                return Boolean.FALSE;
            }
            case 2: {
                KeyEvent keyEvent = ((KeyboardInput) input).event;
                // Handled only in Selection mode for key code 4 with event type 1. It then clears
                // the selection.
                if (((CanvasState) this.first).getMode() == InteractionMode.Selection && keyEvent.getKeyCode() == 4
                        && SendIconCache.keyEventType(keyEvent) == 1) {
                    ((SelectionHandler) this.second).select(null);
                    handled = true;
                }
                return handled;
            }
            case 3: {
                IntituitesLoaderModule source = (IntituitesLoaderModule) input;
                long id;
                synchronized (Timelines.LOCK) {
                    // Ids are taken under Timelines.LOCK, so concurrent calls never get the same
                    // id.
                    id = Timelines.nextId++;
                }
                Consumer2 onFirst = (Consumer2) this.first;
                Consumer2 onSecond = (Consumer2) this.second;
                // The two consumers go to the timeline unchanged, next to the id taken above.
                return new TimelineBase(id, source, onFirst, onSecond);
            }
            case 4: {
                Throwable error = (Throwable) input;
                Prefetcher prefetcher = (Prefetcher) this.first;
                Object lock = prefetcher.lock;
                Listener listener = (Listener) this.second;
                // The removal runs under the prefetcher's own lock object.
                // ArrayList.remove(Object) drops only the first equal entry, and Unit is returned
                // whether or not the listener was present.
                synchronized (lock) {
                    ((ArrayList) prefetcher.listeners).remove(listener);
                }
                return Unit.INSTANCE;
            }
            default: {
                KeyEvent keyEvent = ((KeyboardInput) input).event;
                ControllerSource source = (ControllerSource) this.first;
                // getDevice can return null, and the first check below then rejects the event.
                InputDevice inputDevice = keyEvent.getDevice();
                // Only a device reporting source 513 qualifies. A virtual device qualifies only
                // with source 33554433, and the event must have type 2 and must not come from
                // source 257.
                if (inputDevice != null && inputDevice.supportsSource(513)
                        && (!inputDevice.isVirtual() || keyEvent.getSource() == 33554433)
                        && SendIconCache.keyEventType(keyEvent) == 2 && keyEvent.getSource() != 257) {
                    // The keys are tested in this order and the first match wins. Its moveFocus
                    // result becomes the handled value.
                    if (CoroutineSupport.isKey(19, keyEvent)) {
                        handled = ((Controller) source).moveFocus(5, true);
                    } else if (CoroutineSupport.isKey(20, keyEvent)) {
                        handled = ((Controller) source).moveFocus(6, true);
                    } else if (CoroutineSupport.isKey(21, keyEvent)) {
                        handled = ((Controller) source).moveFocus(3, true);
                    } else if (CoroutineSupport.isKey(22, keyEvent)) {
                        handled = ((Controller) source).moveFocus(4, true);
                    } else if (CoroutineSupport.isKey(23, keyEvent)) {
                        // This key acts on the current target and reports handled even when there
                        // is no target.
                        Target target = ((CanvasState) this.second).target;
                        if (target != null) {
                            ((FocusHandler) target).perform();
                        }
                        handled = true;
                    }
                }
                // This is false when a filter fails or when none of the five keys matched.
                return handled;
            }
        }
    }
}
