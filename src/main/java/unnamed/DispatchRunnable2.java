/*
 * Runnable that performs one of two deferred calls chosen by kind: 0 sets a TextView's typeface
 * with number as its style, any other kind hands an Intent and number to an IntentHandler. The
 * constructor takes number before kind.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Typeface;
import android.widget.TextView;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final int number;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((TextView)target).setTypeface((Typeface)argument, number);
                return;
            default:
                ((IntentHandler)target).handle((Intent)argument, number);
        }
    }

    public DispatchRunnable2(Object target, Object argument, int newDispatchRunnable2, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.number = newDispatchRunnable2;
    }
}
