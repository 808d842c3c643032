package unnamed;

import androidx.compose.ui.layout.ContentScale;

public final class SharedHolder {

    /**
     * One instance shared by every user of this holder.
     */
    public static final ContentScale sharedInstance = ContentScale.Companion.getFit();

    // The merged TaggedWrapper's uses: a web socket's streams (OkHttp's RealWebSocket.Streams) made from the
    // handshake's exchange, and AppCompat's styled attributes read for a seek bar.

    /** The stream ends of the web socket; none here, as OkHttp's Exchange is internal (see OkHttpResponse). */
    public Object sink;
    public Object source;

    public SharedHolder(OkHttpResponse.Exchange exchange) {
    }

    /** TintTypedArray.obtainStyledAttributes: the context's styled attributes for the set and default style. */
    public static android.content.res.TypedArray obtainStyled(android.content.Context context,
            android.util.AttributeSet set, int[] attrs, int defStyleAttr) {
        return context.obtainStyledAttributes(set, attrs, defStyleAttr, 0);
    }
}
