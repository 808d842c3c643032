package unnamed;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MinutesApiClient {
    public static final ws2 EMPTY_BODY;
    public static final Set METHODS_WITH_BODY;
    public final String baseUrl;
    public final u62 baseClient;
    public final u62 streamingClient;
    public final u62 longTimeoutClient;

    static {
        // This shared zero-length body is sent for POST, PUT or PATCH requests without a body;
        // other methods then send none.
        EMPTY_BODY = b32.m(new byte[0], null);
        METHODS_WITH_BODY = f43.K(new String[]{"POST", "PUT", "PATCH"});
    }

    public MinutesApiClient() {
        u62 client = new u62();
        t62 builder = client.a();
        TimeUnit unit = TimeUnit.SECONDS;
        // Only the streaming client gets 45 s. The base client keeps its defaults, and the long
        // client is built from it with 60 s.
        builder.y = rw3.b("timeout", 45L, unit);
        u62 streaming = new u62(builder);
        this.baseClient = client;
        this.streamingClient = streaming;
        // strip trailing slashes from the base URL
        // (the system property braledex.api.baseUrl points the client at another host, the replacement server here)
        String configured = System.getProperty("braledex.api.baseUrl", "https://service.example/api/open/braledex-minutes/v1");
        char[] trimmed = {'/'};
        // Walks back from the last character, so "…/v1/" becomes "…/v1". An all-slash string
        // becomes "".
        int i = configured.length() - 1;
        CharSequence sequence;
        while (true) {
            int previous = i - 1;
            if (!ao.m0(trimmed, configured.charAt(i))) {
                sequence = configured.subSequence(0, i + 1);
                break;
            }
            if (previous < 0) {
                sequence = "";
                break;
            }
            i = previous;
        }
        this.baseUrl = sequence.toString();
        t62 longBuilder = this.baseClient.a();
        longBuilder.y = rw3.b("timeout", 60L, unit);
        this.longTimeoutClient = new u62(longBuilder);
    }

    public static final vk buildRequest(MinutesApiClient w, MinutesRequest request) {
        byte[] body = request.body;
        String method = request.method;
        String contentType = request.contentType;
        gu1 mediaType = null;
        ws2 requestBody = null;
        if (body != null) {
            if (contentType != null) {
                mediaType = wc1.u(contentType);
            }
            requestBody = b32.m(body, mediaType);
        } else if (MinutesApiClient.METHODS_WITH_BODY.contains(method)) {
            requestBody = EMPTY_BODY;
        }
        vs2 builder = new vs2();
        String path = request.path;
        String baseUrl = w.baseUrl;
        // When baseUrl already ends with this prefix, it is dropped from the start of path so it
        // isn't doubled, e.g. "/api/open/braledex-minutes/v1/items" becomes "/items".
        if (xb3.K(baseUrl, "/api/open/braledex-minutes/v1")) {
            path = qb3.g0(path, "/api/open/braledex-minutes/v1");
        }
        // strip leading slashes from the path
        char[] trimmed = {'/'};
        int i = 0;
        int length = path.length();
        CharSequence sequence;
        while (true) {
            if (i >= length) {
                sequence = "";
                break;
            }
            if (!ao.m0(trimmed, path.charAt(i))) {
                sequence = path.subSequence(i, path.length());
                break;
            }
            i++;
        }
        builder.c(baseUrl + "/" + sequence.toString());
        builder.a("Authorization", request.authorization);
        builder.a("Accept", "application/json");
        builder.b(method, requestBody);
        String idempotencyKey = request.idempotencyKey;
        if (idempotencyKey != null) {
            builder.a("Idempotency-Key", idempotencyKey);
        }
        if (contentType != null) {
            builder.a("Content-Type", contentType);
        }
        // Caller headers go through the builder's header, which replaces earlier values. So they
        // are applied last and can override Authorization, Accept or Content-Type.
        request.headers.forEach((new BoundReferenceLambda(2, builder, vs2.class, "header",
                "header(Ljava/lang/String;Ljava/lang/String;)Lokhttp3/Request$Builder;", 8, 2))::h);
        return new vk(builder);
    }

    /**
     * Sends one request and reads its whole answer. Completing a voice enrollment goes through
     * the long-timeout client, everything else through the base client. Any I/O failure, also
     * while reading or closing, becomes the network exception of NetworkErrors.
     */
    public final HttpResponse send(MinutesRequest request) throws IOException {
        String path = request.path;
        u62 httpClient;
        // completing a voice enrollment goes through its own client
        if (path.startsWith("/api/open/braledex-minutes/v1/me/voice-enrollments/") && path.endsWith("/complete")) {
            httpClient = this.longTimeoutClient;
        } else {
            httpClient = this.baseClient;
        }
        pt2 response;
        try {
            response = new dl2(httpClient, buildRequest(this, request), false).f();
        } catch (IOException e) {
            throw NetworkErrors.toApiException(e, false);
        }
        try (pt2 closing = response) {
            return new HttpResponse(closing.i, closing.l == null ? "" : closing.l.j());
        } catch (IOException e) {
            throw NetworkErrors.toApiException(e, false);
        }
    }

    /**
     * Sends one request through the streaming client. A successful answer is handed to the
     * listener line by line and the result carries an empty body; any other answer returns its
     * whole body with the status code. I/O failures become the network exception of NetworkErrors,
     * a timeout counting as an idle stream.
     */
    public final HttpResponse stream(MinutesRequest request, Function1<? super String, Unit> listener) throws IOException {
        pt2 response;
        try {
            response = new dl2(this.streamingClient, buildRequest(this, request), false).f();
        } catch (IOException e) {
            throw NetworkErrors.toApiException(e, true);
        }
        try (pt2 closing = response) {
            if (!closing.u) {
                return new HttpResponse(closing.i, closing.l == null ? "" : closing.l.j());
            }
            wu source = closing.l.h();
            while (!source.E()) {
                String line = source.P();
                if (line != null) {
                    listener.invoke(line);
                }
            }
            return new HttpResponse(closing.i, "");
        } catch (IOException e) {
            throw NetworkErrors.toApiException(e, true);
        }
    }

    /** The cloud environment a value read belongs to: the base URL (CreditBalanceSync). */
    public final String getEnvironment() {
        return baseUrl;
    }
}
