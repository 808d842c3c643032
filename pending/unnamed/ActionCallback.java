/*
 * Maps an integer id, fixed at construction, to one text-field menu or keyboard action that runs
 * against the shared TextFieldMenuState when invoked as a no-argument function. Ids 0 and 4 both
 * dismiss the menu and return Unit. Ids 1 to 3 and 5 forward to the owner's selection manager. Id
 * 6 runs the field's IME action, and any other id focuses the field or shows the keyboard.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.input.TextInputSession;

public final class ActionCallback implements Function0 {
    public final int id;
    public final TextFieldMenuState owner;

    public ActionCallback(TextFieldMenuState owner, int id) {
        super();
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        Unit unit = Unit.INSTANCE;
        TextFieldMenuState owner = this.owner;
        switch (id) {
            case 0:
                TextMenuHelper.dismissMenu(owner);
                return unit;
            case 1:
                owner.selectionManager.copySelection(true);
                // The clipboard and selection ids return true rather than Unit, so callers get a
                // Boolean for these and Unit for the two dismiss ids.
                return true;
            case 2:
                owner.selectionManager.cutSelection(true);
                return true;
            case 3:
                owner.selectionManager.paste();
                return true;
            case 4:
                TextMenuHelper.dismissMenu(owner);
                return unit;
            case 5:
                owner.selectionManager.selectAll();
                return true;
            case 6: {
                UiApplierApi handler = owner.fieldState.actionHandler;
                // The action code is read from the owner's imeOptions, so the handler runs
                // whatever action the field is configured with.
                int imeAction = owner.imeOptions.imeAction;
                handler.owner.runner.run(imeAction);
                return true;
            }
            default: {
                CanvasState fieldState = owner.fieldState;
                FocusRequest focusRequest = owner.focusRequest;
                // Without focus, only a focus request is made; the keyboard is shown only when
                // focus is already held and an input session exists, so a null session does
                // nothing.
                if (!fieldState.hasFocus()) {
                    FocusRequest.request(focusRequest);
                } else {
                    TextInputSession session = fieldState.inputSession;
                    if (session != null) {
                        ((TextInputSessionImpl) session).showKeyboard();
                    }
                }

                return Boolean.TRUE;
            }
        }
    }

}
