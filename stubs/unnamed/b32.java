// Stand-in for the shrunk helper class b32, its okhttp3.RequestBody.Companion member only: m is create(byte[], MediaType).
package unnamed;

import okhttp3.RequestBody;

public final class b32 {
    private b32() {
    }

    public static ws2 m(byte[] content, gu1 mediaType) {
        return new ws2(RequestBody.create(content, mediaType == null ? null : mediaType.mediaType));
    }
}
