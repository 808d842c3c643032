// Stand-in for AndroidX core's content-capture shims (ViewCompatShims.getContentCaptureSession and
// ContentCaptureSessionCompat's newAutofillId; renamed library code, not served). API 29+; hands on to the platform.
package unnamed;

import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureHelper {
    private ContentCaptureHelper() {
    }

    /** The view's content capture session, or null when content capture is off for it. */
    public static ContentCaptureSession getSession(View view) {
        // Unlike ViewCompat's, checks no API level (which gives null below 29) and returns the
        // platform session unwrapped.
        return view.getContentCaptureSession();
    }

    /** The autofill id of a virtual child of the host view, within the session. */
    public static AutofillId newAutofillId(ContentCaptureSession session, AutofillId hostId, long virtualId) {
        return session.newAutofillId(hostId, virtualId);
    }
}
