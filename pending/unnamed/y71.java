package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A dialog's confirm button as composable content, by kind (VoiceRecordComposables.RecordScreen): kind 1 is the
 * consent dialog's 同意并启用录入 (the voice identity consent given), kind 0 the delete-voiceprint dialog's 删除
 * (the voice identity deleted). Each closes its dialog and runs the action as the view model's identity action
 * (VoiceIdentityTask's case of the same number).
 */
public final class y71 implements Function2 {
    public final VoiceEnrollmentViewModel vm;
    public final MutableState<Boolean> dialog;
    public final int kind;

    public y71(VoiceEnrollmentViewModel vm, MutableState<Boolean> dialog, int kind) {
        this.vm = vm;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Function0<Unit> onClick = () -> {
                dialog.setValue(Boolean.FALSE);
                vm.startVoiceAnalysis(new VoiceIdentityTask(vm, null, kind));
                return Unit.INSTANCE;
            };
            String label = kind == 1 ? "\u540c\u610f\u5e76\u542f\u7528\u5f55\u5165" : "\u5220\u9664";
            Function3<RowScope, Composer, Integer, Unit> content = (scope, labelComposer, labelChanged) -> {
                if (labelComposer.shouldExecute((labelChanged & 17) != 16, labelChanged & 1)) {
                    TextComponents.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelComposer,
                            0, 0, 262142);
                } else {
                    labelComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            };
            Dispatcher.outlinedButton(onClick, null, true, null, null, null,
                    (Function3) ft.w(kind == 1 ? -1372969425 : -1889788264, content, composer), composer, 805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
