/*
 * Serves as both the association-dialog callback and the status listener of a companion-device
 * bind. Each instance is made with one kind and holds the activity it acts on. invoke hands the
 * dialog over to the activity's launcher, and report passes the status text on to the view model.
 */
package unnamed;

import android.content.IntentSender;

import cn.braledex.minutes.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The main screen's two callbacks for binding a chosen card as a companion device (DispatchLambda2
 * case 14). Kind 0 takes the system's association dialog and starts it through the activity's
 * permissionLauncher, whose result PermissionResultCallback type 4 handles; kind 1 shows each status
 * text at the bottom of the screen.
 */
public final class CompanionBindCallback implements Function1, DevicePresenceListener {
    public final MainActivity activity;
    public final int kind;

    public CompanionBindCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** Kind 0: starts the association dialog's intent sender for a result. */
    @Override
    public Object invoke(Object sender) {
        // The argument must be an IntentSender, and anything else fails the cast with a
        // ClassCastException.
        activity.permissionLauncher.launch((IntentSender) sender);
        return Unit.INSTANCE;
    }

    /** Kind 1: the status text goes to the main screen's message (once its view model is there). */
    @Override
    public void report(String status) {
        RecordingViewModel viewModel = activity.bottomSheet;
        // Before the view model exists, the status text is dropped rather than kept for later.
        if (viewModel != null) {
            viewModel.showToast(status);
        }
    }
}
