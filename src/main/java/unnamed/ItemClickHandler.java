/*
 * A click action bound to one message; kind picks one of two calls on the view model's messages
 * object, which gets the message as captured.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The message list's two actions on one message (MainContentLambda case 25): kind 0 opens its
 * detail (and marks it read), kind 1 removes it from the inbox.
 */
public final class ItemClickHandler implements Function0<Unit> {
    private final RecordingViewModel viewModel;
    private final AppNotification message;
    private final int kind;

    public ItemClickHandler(RecordingViewModel viewModel, AppNotification message, int kind) {
        this.viewModel = viewModel;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 0) {
            viewModel.messages.open(message);
        } else {
            // Every kind other than 0 removes, not only kind 1.
            viewModel.messages.remove(message);
        }
        return Unit.INSTANCE;
    }
}
