/*
 * Builds a self-signed RSA certificate and uses it on both ends of a local TLS connection.
 * serverContext gives the server its key, and trust switches the JDK's trust-store system
 * properties to a PKCS12 file holding only this certificate. untrust switches them back. The calls
 * go create, then serverContext and trust before any client is built, then untrust. previous,
 * holding the settings trust replaced, is the only mutable state.
 */
package cn.braledex.minutes;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Date;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.security.auth.x500.X500Principal;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.x509.X509V3CertificateGenerator;

/**
 * The certificate that the replacement update server (stubs' standin.update.UpdateServer) serves https with, made
 * by the test on this machine for 127.0.0.1 and localhost (BouncyCastle's bcprov, which the tests' classpath has;
 * no keytool), and the test's trust in it: trust() writes it into a PKCS12 trust store and names that store in the
 * JDK's javax.net.ssl.trustStore settings, which the default trust manager of OkHttp's clients made afterwards
 * reads; untrust() puts the settings back. Nothing in the app changes for it.
 */
public final class ServerCertificate {
    /**
     * One password for both the server's key store and the trust file; trust also publishes it as
     * the trustStorePassword setting.
     */
    private static final char[] PASSWORD = "update-server".toCharArray();
    /**
     * The three settings are read, set and restored together, index for index with previous.
     */
    private static final String[] TRUST_SETTINGS = {
            "javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType"};

    public final KeyPair keys;
    public final X509Certificate certificate;
    /**
     * null until trust() runs and again after untrust(); a null entry means that setting was unset
     * before.
     */
    private String[] previous;

    private ServerCertificate(KeyPair keys, X509Certificate certificate) {
        this.keys = keys;
        this.certificate = certificate;
    }

    /** Makes a new key pair and a certificate for 127.0.0.1 and localhost, valid for a day. */
    @SuppressWarnings("deprecation")
    public static ServerCertificate create() throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        // Issuer and subject are the same name, so the certificate signs itself and serves as its
        // own trust anchor.
        X500Principal name = new X500Principal("CN=127.0.0.1, O=Update server stand-in");
        long now = System.currentTimeMillis();
        X509V3CertificateGenerator builder = new X509V3CertificateGenerator();
        // The creation time in milliseconds as serial gives certificates made at different
        // milliseconds different serials.
        builder.setSerialNumber(BigInteger.valueOf(now));
        builder.setIssuerDN(name);
        builder.setSubjectDN(name);
        // Valid from a minute before now, for a clock slightly behind, until 86,400,000 ms (24
        // hours) after.
        builder.setNotBefore(new Date(now - 60_000L));
        builder.setNotAfter(new Date(now + 86_400_000L));
        builder.setPublicKey(keys.getPublic());
        builder.setSignatureAlgorithm("SHA256withRSA");
        builder.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(new GeneralName[]{
                new GeneralName(GeneralName.iPAddress, "127.0.0.1"), new GeneralName(GeneralName.dNSName, "localhost")}));
        X509Certificate certificate = builder.generate(keys.getPrivate(), new java.security.SecureRandom());
        // The signature is checked against its own public key, so a bad certificate throws here
        // rather than during a handshake.
        certificate.verify(keys.getPublic());
        return new ServerCertificate(keys, certificate);
    }

    /** The TLS context the server answers with (its key and certificate). */
    public SSLContext serverContext() throws GeneralSecurityException, IOException {
        KeyStore store = KeyStore.getInstance("PKCS12");
        // Loading with null creates an empty in-memory store.
        store.load(null, null);
        store.setKeyEntry("server", keys.getPrivate(), PASSWORD, new X509Certificate[]{certificate});
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(store, PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        // Null trust managers and random leave the defaults; the server needs only its own key and
        // certificate.
        context.init(keyManagers.getKeyManagers(), null, null);
        return context;
    }

    /** Trusts this certificate (alone) in the clients made after this call: a trust store in {@code directory}. */
    public void trust(File directory) throws GeneralSecurityException, IOException {
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        // Only a certificate entry with no private key, so the file holds this certificate and
        // nothing else.
        store.setCertificateEntry("update-server", certificate);
        directory.mkdirs();
        File file = new File(directory, "update-server-trust.p12");
        try (OutputStream out = new FileOutputStream(file)) {
            store.store(out, PASSWORD);
        }
        // The current values are saved before they are overwritten, so untrust can restore them.
        previous = new String[TRUST_SETTINGS.length];
        for (int i = 0; i < TRUST_SETTINGS.length; i++) {
            previous[i] = System.getProperty(TRUST_SETTINGS[i]);
        }
        // Read by trust managers created afterwards; clients made earlier keep the trust they had.
        System.setProperty(TRUST_SETTINGS[0], file.getAbsolutePath());
        System.setProperty(TRUST_SETTINGS[1], new String(PASSWORD));
        System.setProperty(TRUST_SETTINGS[2], "PKCS12");
    }

    /** Puts the JDK's trust settings back as they were before trust(). */
    public void untrust() {
        // Without an earlier trust() there is nothing to restore.
        if (previous == null) {
            return;
        }
        for (int i = 0; i < TRUST_SETTINGS.length; i++) {
            // A setting that was unset is cleared, since System.setProperty throws on a null
            // value.
            if (previous[i] == null) {
                System.clearProperty(TRUST_SETTINGS[i]);
            } else {
                System.setProperty(TRUST_SETTINGS[i], previous[i]);
            }
        }
        // Reset, so a second untrust() does nothing.
        previous = null;
    }
}
