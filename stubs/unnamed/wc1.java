// Stand-in for the shrunk helper class wc1, its okhttp3.MediaType.Companion member only: u is get (toMediaType).
package unnamed;

import okhttp3.MediaType;

public final class wc1 {
    private wc1() {
    }

    public static gu1 u(String mediaType) {
        return new gu1(MediaType.get(mediaType));
    }
}
