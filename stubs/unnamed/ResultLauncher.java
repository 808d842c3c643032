// Stand-in for androidx.activity's ActivityResultLauncher (androidx.activity is not served), as
// BaseComposeActivity.registerForActivityResult returns it: the contract and the callback it was
// registered with. launch starts the companion association's intent sender (the StartIntentSenderForResult
// contract, kind 4) for a result, as ComponentActivity does; the activity hands the result code back to the
// callback (BaseComposeActivity.onActivityResult).
package unnamed;

import android.app.Activity;
import android.content.IntentSender;

public final class ResultLauncher {
    public final RecordAudioPermissionContract contract;
    public final ActivityResultCallback callback;
    final Activity activity;
    final int requestCode;

    public ResultLauncher(RecordAudioPermissionContract contract, ActivityResultCallback callback,
            Activity activity, int requestCode) {
        this.contract = contract;
        this.callback = callback;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    /** Starts the intent sender for a result; a sender that can't be started gives the callback RESULT_CANCELED. */
    public void launch(IntentSender sender) {
        try {
            activity.startIntentSenderForResult(sender, requestCode, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            // ComponentActivity posts this cancel later, with an intent holding the exception;
            // this stub calls back at once with only the result code.
            callback.onResult(new LaunchResult(Activity.RESULT_CANCELED));
        }
    }
}
