/*
 * Mutable holder of HTTP client settings whose constructor fills in defaults. Every field is
 * public and can be set directly.
 */
package unnamed;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class OkHttpClientBuilder {
   public int connectTimeout;
   public int readTimeout;
   public int writeTimeout;
   public int pingInterval;
   public long minWebSocketMessageToCompress;
   public CachePolicy cache;
   public RecordingManager dns;
   public ProxySelector proxySelector;
   public ProxyAuthenticatorSpec proxyAuthenticator;
   public SocketFactory socketFactory;
   public SSLSocketFactory sslSocketFactory;
   public X509TrustManager trustManager;
   public CertificatePinSet certificatePinner;
   public TextComposables certificateChainCleaner;
   public boolean retryOnConnectionFailure;
   public Alignments2 authenticator;
   public ErrorUtils connectionPool;
   public Alignments2 cookieJar;
   public boolean followSslRedirects;
   public boolean followRedirects;
   public boolean redirects;
   public int callTimeout;
   public int retryCount;
   /**
    * Each builder gets its own dispatcher holder, created with argument 3 when the field is
    * initialised, before the constructor body runs.
    */
   public SourceHolder dispatcher = new SourceHolder(3);
   public List protocols;
   public List connectionSpecs;
   /**
    * The interceptor lists are final but mutable, so callers add to them rather than replace them.
    */
   public final ArrayList interceptors = new ArrayList<>();
   public final ArrayList networkInterceptors = new ArrayList<>();
   public RouteTable routeDatabase;
   public Alignments2 proxyAuthenticatorRef;
   public Alignments2 socketPolicy;

   public OkHttpClientBuilder() {
      TimeZone timeZone = TimeZones.DEFAULT_ZONE;
      this.connectionPool = new ErrorUtils(18);
      this.followRedirects = true;
      this.followSslRedirects = true;
      // authenticator and cookieJar share this same NONE instance.
      Alignments2 defaultAuthenticator = Alignments2.NONE;
      this.authenticator = defaultAuthenticator;
      this.retryOnConnectionFailure = true;
      this.redirects = true;
      this.proxyAuthenticatorRef = Alignments2.PROXY_DEFAULT;
      this.socketPolicy = Alignments2.SOCKET_DEFAULT;
      this.cookieJar = defaultAuthenticator;
      this.socketFactory = SocketFactory.getDefault();
      this.protocols = HttpClient.DEFAULT_PROTOCOLS;
      this.connectionSpecs = HttpClient.DEFAULT_CONNECTION_SPECS;
      this.cache = CachePolicy.DEFAULT;
      this.certificatePinner = CertificatePinSet.DEFAULT;
      // Timeouts and the ping interval are raw ints, 10000 and 60000, with no unit recorded here.
      // callTimeout and retryCount stay 0.
      this.connectTimeout = 10000;
      this.readTimeout = 10000;
      this.writeTimeout = 10000;
      this.pingInterval = 60000;
      // Fields not set here remain null: sslSocketFactory, trustManager, proxySelector, dns,
      // proxyAuthenticator, certificateChainCleaner and routeDatabase.
      this.minWebSocketMessageToCompress = 1024L;
   }
}
