/*
 * Runs a view-model action chosen by kind, so one class stands for many bound method references.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The recording screens' bound references to RecordingViewModel's no-argument actions (Kotlin's
 * {@code viewModel::action}), merged into one class by kind. The kinds and names are the ones the
 * callers pass (RecordingScreenLambda, RecordingPanelContent); invoke runs the named method.
 */
public final class MethodRef extends FunctionReference2 implements Function0 {
    public final int kind;

    /**
     * Arity, receiver, owner, name, signature and flags pass unchanged to FunctionReference2; only
     * kind decides what invoke runs.
     */
    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int flags2, int kind) {
        super(arity, receiver, owner, name, signature, flags, flags2);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The bound receiver must be a RecordingViewModel, or this cast throws.
        RecordingViewModel viewModel = (RecordingViewModel) this.receiver;
        switch (this.kind) {
            case 3:
                viewModel.confirmPendingLocalAudioClear();
                break;
            case 4:
                viewModel.cancelPendingLocalAudioClear();
                break;
            case 8:
                viewModel.closeLocalAudioManagement();
                break;
            case 9:
                viewModel.requestClearAllLocalAudio();
                break;
            case 10:
            // Kinds 10 and 12 share the toggle.
            case 12:
                viewModel.toggleRecordManagement();
                break;
            case 11:
                viewModel.refreshCardRecordings();
                break;
            case 13:
                viewModel.selectAllManageableRecordings();
                break;
            case 14:
                viewModel.requestDeleteSelectedRecordings();
                break;
            case 22:
                viewModel.openIdentitySettings();
                break;
            case 23:
                viewModel.openHotwords();
                break;
            case 24:
                viewModel.openMessageCenter();
                break;
            case 25:
                viewModel.openFavorites();
                break;
            // Any kind not listed, 0 included, opens local audio management, so a kind added to a
            // caller without a case here silently lands there.
            default:
                viewModel.openLocalAudioManagement();
                break;
        }
        // Function0 must return a value, so Unit stands for the action's empty result.
        return Unit.INSTANCE;
    }
}
