// Stand-in for AndroidX core's ContentCaptureSessionCompat (renamed library code, not served): the view's content
// capture session and the view it belongs to, which CoroutineAction's kind 6 (ViewCompatShims' getContentCaptureSession)
// wraps. The merged TaggedWrapper.kt's kind 6 was this class (its newAutofillId is ContentCaptureHelper's); no line
// builds a kind-6 CoroutineAction or reads the wrapper, so only the construction is here.
package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureSessionCompat {
    public final ContentCaptureSession session;
    public final View view;

    public ContentCaptureSessionCompat(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }
}
