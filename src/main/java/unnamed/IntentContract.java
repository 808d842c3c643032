/*
 * Base class for intent-based contracts: subclasses build an Intent from an input and parse the
 * returned Intent and result code.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class IntentContract {
    public abstract Intent createIntent(Context context, Object obj);

    public RecorderAdapter getSynchronousResult(Context context, Object input) {
        return null;
    }

    public abstract Object parseResult(Intent intent, int i);
}
