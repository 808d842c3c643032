// Stand-in for AppCompat's AlertController (androidx.appcompat isn't served), with what ClickDispatcher's kind 1
// reads: the handler its button clicks are posted to and the dialog they carry; plain, as no job runs through it.
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;

public class AlertDialogController {
    public Handler handler;
    public DialogInterface dialog;
}
