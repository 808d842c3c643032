/*
 * Holds only a mutable context field and defines no methods.
 */
package unnamed;

import android.content.Context;

/**
 * Makes the card recording processor for a context (DispatchLambda2 case 4).
 */
public final class RecordingProcessorFactory {
    public Context context;
}
