/*
 * One AtomicBoolean shared with the caller ensures the chooser IntentSender is handed to
 * resultCallback at most once, whichever of the two system callbacks comes first. A failure takes
 * a separate path: it reports a status text through statusCallback and releases the helper. The
 * launched flag is left unchanged on that path.
 */
package unnamed;

import android.companion.CompanionDeviceManager;
import android.content.IntentSender;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Hears the system's answer to the association request for a chosen card (DispatchLambda2 case 14).
 * From API 33 the system calls onAssociationPending, whose default hands on to onDeviceFound, so the
 * flag lets the dialog start once whichever arrives; its result reaches PermissionResultCallback type
 * 4. A failure is reported and the helper released, as case 14 does when no request can be made.
 */
public final class AssociationCallback extends CompanionDeviceManager.Callback {
    public final CompanionDeviceHelper helper;
    public final AtomicBoolean launched;
    public final CompanionBindCallback resultCallback;
    public final CompanionBindCallback statusCallback;

    public AssociationCallback(CompanionDeviceHelper helper, AtomicBoolean launched,
            CompanionBindCallback resultCallback, CompanionBindCallback statusCallback) {
        this.helper = helper;
        this.launched = launched;
        this.resultCallback = resultCallback;
        this.statusCallback = statusCallback;
    }

    @Override
    public void onAssociationPending(IntentSender chooserLauncher) {
        launch(chooserLauncher);
    }

    @Override
    public void onDeviceFound(IntentSender chooserLauncher) {
        launch(chooserLauncher);
    }

    private void launch(IntentSender chooserLauncher) {
        // compareAndSet lets only the first arrival launch; any later pending or found callback
        // sees true and is ignored.
        if (launched.compareAndSet(false, true)) {
            resultCallback.invoke(chooserLauncher);
        }
    }

    @Override
    public void onFailure(CharSequence error) {
        // The text says the system association did not finish and that the card can still be
        // connected manually inside the app.
        statusCallback.report("录音卡系统关联未完成，可继续在 APP 内手动连接");
        // The helper is released after the report, whether or not a chooser was launched earlier.
        helper.release();
    }
}
