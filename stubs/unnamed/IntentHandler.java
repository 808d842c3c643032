// Stand-in for an unidentified renamed type that DispatchRunnable2's other kind hands an intent and a number to
// (unidentified: no file shows more than handle(Intent, int)).
package unnamed;

import android.content.Intent;

public interface IntentHandler {
    void handle(Intent intent, int number);
}
