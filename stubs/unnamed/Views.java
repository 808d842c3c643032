// Stand-in for Compose UI's ViewCompatShims (renamed AndroidX code, not served): View calls of API 30 that the
// composition's content capture makes. Hands on to the platform View.
package unnamed;

import android.view.View;

public final class Views {
    private Views() {
    }

    /** Marks the view important for content capture (View.IMPORTANT_FOR_CONTENT_CAPTURE_YES); API 30+. */
    public static void setImportantForContentCapture(View view) {
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}
