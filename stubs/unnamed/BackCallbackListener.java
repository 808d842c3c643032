// Stand-in for Compose Android's back callback (Api33Impl's OnBackInvokedCallback lambda that runs onDismissRequest): an OnBackInvokedCallback.
package unnamed;

import android.window.OnBackInvokedCallback;

public interface BackCallbackListener extends OnBackInvokedCallback {
}
