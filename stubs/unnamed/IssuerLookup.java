// Stand-in for OkHttp's TrustRootIndex as CertificateChainIndex names it (findIssuer is findByIssuerAndSignature): extends okhttp3.internal.tls.TrustRootIndex.
package unnamed;

import java.security.cert.X509Certificate;

import okhttp3.internal.tls.TrustRootIndex;

public interface IssuerLookup extends TrustRootIndex {
    X509Certificate findIssuer(X509Certificate certificate);

    @Override
    default X509Certificate findByIssuerAndSignature(X509Certificate certificate) {
        return findIssuer(certificate);
    }
}
