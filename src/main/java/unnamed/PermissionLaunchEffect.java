/*
 * Runs one permission launch per invocation. The kind fixed at construction picks which view-model
 * trigger to read and which permission to request, and the request goes out only when that trigger
 * is non-null. The continuation is not stored, and the work completes synchronously and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The main screen's permission effects (DensityUtil's PermissionContent), relaunched whenever the
 * view model posts a new request time: each launches its permission request through its launcher
 * while a request is posted. Kind 0 is the microphone (RECORD_AUDIO), kind 1 the card's nearby
 * devices (BLUETOOTH_SCAN and BLUETOOTH_CONNECT), kind 2 notifications (POST_NOTIFICATIONS). It
 * never suspends.
 */
public final class PermissionLaunchEffect implements Function2<Object, Continuation<? super Unit>, Object> {
    private final RecordingViewModel viewModel;
    private final LauncherObserver launcher;
    private final int kind;

    public PermissionLaunchEffect(RecordingViewModel viewModel, LauncherObserver launcher, Continuation continuation, int kind) {
        this.viewModel = viewModel;
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        // Any kind other than 0 and 1 takes the default branch and asks for notifications.
        switch (kind) {
            case 0:
                // Only whether a value is posted matters; its content is not read.
                if (viewModel.phonePermissionTrigger.getValue() != null) {
                    launcher.launch("android.permission.RECORD_AUDIO");
                }
                break;
            case 1:
                if (viewModel.permissionTrigger.getValue() != null) {
                    // Both Bluetooth permissions go out together in one launch, as an array.
                    launcher.launch(new String[] {"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"});
                }
                break;
            default:
                if (viewModel.notificationPermissionTrigger.getValue() != null) {
                    launcher.launch("android.permission.POST_NOTIFICATIONS");
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
