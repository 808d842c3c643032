// Replacement server for the app's update host (https://app.example), which can't be reached here. It runs on
// this machine (com.sun.net.httpserver's HttpsServer on 127.0.0.1, a free port) over https with a ServerCertificate
// that the test makes and trusts (its TLS context is handed to start()), and start() points the app's update source at it through the system
// property braledex.update.baseUrl, which SettingsOptions reads (so the update source made after this reads it).
// It serves the files of its directory under /download/apk/: publish() writes a version's APK there and the
// version manifest latest.json (versionCode, versionName, the https apkUrl on this server, the APK's real SHA-256,
// forceUpdate, releaseNotes), as the app's update check reads it.
package standin.update;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import javax.net.ssl.SSLContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UpdateServer {
    public static final String BASE_URL_SETTING = "braledex.update.baseUrl";
    private static final String PATH = "/download/apk/";

    /** Where the served files lie: latest.json and the APKs. */
    public final File directory;
    private final HttpsServer server;
    private int requests;

    private UpdateServer(SSLContext tls, File directory) throws IOException {
        this.directory = directory;
        directory.mkdirs();
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", this::handle);
    }

    /** Starts a server serving {@code directory} over https with {@code tls} and points the app's update source at it. */
    public static UpdateServer start(SSLContext tls, File directory) throws IOException {
        UpdateServer update = new UpdateServer(tls, directory);
        update.server.start();
        System.setProperty(BASE_URL_SETTING, update.baseUrl());
        return update;
    }

    public String baseUrl() {
        return "https://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        System.clearProperty(BASE_URL_SETTING);
        server.stop(0);
    }

    /** How many requests reached the server. */
    public synchronized int requestCount() {
        return requests;
    }

    /**
     * Publishes a version: writes its APK as braledex-minutes-VERSIONCODE.apk and the manifest latest.json that
     * names it, with the APK's SHA-256. Answers the APK's file.
     */
    public File publish(int versionCode, String versionName, byte[] apk, boolean forceUpdate, List<String> releaseNotes)
            throws IOException, JSONException {
        File file = new File(directory, "braledex-minutes-" + versionCode + ".apk");
        Files.write(file.toPath(), apk);
        JSONObject manifest = new JSONObject()
                .put("versionCode", versionCode)
                .put("versionName", versionName)
                .put("apkUrl", baseUrl() + PATH + file.getName())
                .put("sha256", sha256(apk))
                .put("forceUpdate", forceUpdate)
                .put("releaseNotes", new JSONArray(releaseNotes));
        Files.write(new File(directory, "latest.json").toPath(), manifest.toString().getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private void handle(HttpExchange exchange) throws IOException {
        synchronized (this) {
            requests++;
        }
        String path = exchange.getRequestURI().getPath();
        File file = path.startsWith(PATH) ? new File(directory, path.substring(PATH.length())) : null;
        boolean found = "GET".equals(exchange.getRequestMethod()) && file != null
                && file.getParentFile().equals(directory) && file.isFile();
        byte[] bytes = found ? Files.readAllBytes(file.toPath()) : "not found".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", !found ? "text/plain"
                : file.getName().endsWith(".json") ? "application/json; charset=utf-8" : "application/vnd.android.package-archive");
        exchange.sendResponseHeaders(found ? 200 : 404, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String sha256(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
