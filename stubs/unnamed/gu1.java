// Stand-in for OkHttp's MediaType (shrunk name gu1): hands on to okhttp3.MediaType 4.12.0.
package unnamed;

import okhttp3.MediaType;

public final class gu1 {
    public final MediaType mediaType;

    public gu1(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public String toString() {
        return this.mediaType.toString();
    }
}
