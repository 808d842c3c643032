/*
 * Renders the save button's label as a Compose content lambda. Each call reads the saving flag
 * first and the saved flag second, then shows the matching text. Both MutableState reads happen
 * during composition, so a change to either flag makes Compose run the label again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A button's label read from two flags. Kind 0 (the only kind the first commit makes) is the long-image preview's save
 * button (AvatarContent): 保存中… while the save runs, 已保存 once it is in the gallery, else 保存到相册.
 */
public final class StateContentLambda implements Function3 {
    private final int kind;
    private final MutableState savedState;
    private final MutableState savingState;

    public StateContentLambda(int kind, MutableState savedState, MutableState savingState) {
        this.kind = kind;
        this.savedState = savedState;
        this.savingState = savingState;
    }

    @Override
    public Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // This is Compose's skip check. The body runs unless the changed bits masked with 17 equal
        // 16 and the composer allows skipping. When the body is skipped, the label already shown
        // stays.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // Saving is tested first, so with both flags true the in-progress text shows.
            String label = (Boolean) savingState.getValue() ? "保存中…" : (Boolean) savedState.getValue() ? "已保存" : "保存到相册";
            TextLabel.show(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
