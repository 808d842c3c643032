/*
 * Dispatches a one-argument call on an AndroidComposeView according to the kind fixed at
 * construction. Kind 0 moves focus in a given direction, and kind 1 runs a Function0 on the view's
 * handler thread. Any other kind builds a TaskScope from the view's text input service and a
 * coroutine scope.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeViewCallback extends Lambda implements CoroutineCallback {
    public final int kind;
    public final AndroidComposeView view;

    public ComposeViewCallback(AndroidComposeView view, int anInt) {
        super(1);
        this.kind = anInt;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        AndroidComposeView view = this.view;
        switch (kind) {
            case 0: {
                int direction = ((FocusDirectionValue) p1).value;
                ((ViewFocusOwner) view.getFocusOwner()).moveFocus(direction, false);
                return unit;
            }
            case 1: {
                Function0 action = (Function0) p1;
                view.getUncaughtExceptionHandler$ui();
                Handler handler = view.getHandler();
                // The action runs inline only when the caller is already on the handler's looper,
                // and is posted otherwise; with no handler attached it runs inline only on a
                // thread without a looper, and is otherwise dropped because postHandler is null
                // too.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    action.invoke();
                } else {
                    Handler postHandler = view.getHandler();
                    if (postHandler != null) {
                        postHandler.post(new FunctionRunnable(action, 1));
                    }
                }

                return unit;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) p1;
                // Any kind other than 0 and 1 expects a CoroutineScope and returns a new TaskScope
                // instead of Unit.
                return new TaskScope(view, view.getTextInputService(), scope);
            }
        }
    }
}
