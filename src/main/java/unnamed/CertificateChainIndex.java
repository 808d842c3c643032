/*
 * Indexes certificates by subject name so that findIssuer can locate the certificate that signed a
 * given one. The constructor groups certificates under their subject X500Principal. findIssuer
 * looks up the group whose name matches the certificate's issuer and returns the first member
 * whose public key verifies the certificate's signature, or null if none does.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateChainIndex implements IssuerLookup {
    /**
     * Insertion-ordered, so candidates sharing a subject are tried in the order they were passed;
     * each subject's set folds equal certificates into one entry.
     */
    public final LinkedHashMap certificatesByPrincipal;

    public CertificateChainIndex(X509Certificate... certificates) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (X509Certificate certificate2 : certificates) {
            X500Principal subjectPrincipal = certificate2.getSubjectX500Principal();
            Set bucket = (Set) linkedHashMap.get(subjectPrincipal);
            if (bucket == null) {
                bucket = new LinkedHashSet();
                linkedHashMap.put(subjectPrincipal, bucket);
            }
            bucket.add(certificate2);
        }
        this.certificatesByPrincipal = linkedHashMap;
    }

    @Override
    public final X509Certificate findIssuer(X509Certificate certificate) {
        Object found;
        // A self-signed certificate that is itself in the index is found as its own issuer,
        // because its issuer and subject names are the same.
        X500Principal issuerPrincipal = certificate.getIssuerX500Principal();
        Set candidates = (Set) this.certificatesByPrincipal.get(issuerPrincipal);
        if (candidates == null) {
            return null;
        }
        Iterator iterator = candidates.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            Object element = iterator.next();
            X509Certificate candidate = (X509Certificate) element;
            // Any exception from verify, not only a signature mismatch, counts as "not this
            // candidate" and moves on to the next.
            try {
                certificate.verify(candidate.getPublicKey());
                found = element;
                break;
            } catch (Exception e) {
                // Not signed by this candidate; try the next one.
            }
        }
        return (X509Certificate) found;
    }

    @Override
    public final boolean equals(Object other) {
        // Two indexes are equal when they map the same subject names to equal certificate sets.
        return other == this || ((other instanceof CertificateChainIndex) && ColorFactory.equalsSafe(((CertificateChainIndex) other).certificatesByPrincipal, this.certificatesByPrincipal));
    }

    @Override
    public final int hashCode() {
        return this.certificatesByPrincipal.hashCode();
    }
}
