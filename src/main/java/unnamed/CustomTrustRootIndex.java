/*
 * Finds the trusted root certificate that issued a given certificate. It does this by calling a
 * reflectively obtained method on an X509TrustManager and reading the certificate from the
 * TrustAnchor that method returns. Equality, hashing and the text form all use just the trust
 * manager and that method.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import okhttp3.internal.tls.TrustRootIndex;

public final class CustomTrustRootIndex implements TrustRootIndex {
   public final X509TrustManager trustManager;
   public final Method findByIssuerAndSignatureMethod;

   public CustomTrustRootIndex(X509TrustManager trustManager, Method findByIssuerAndSignatureMethod) {
      this.trustManager = trustManager;
      this.findByIssuerAndSignatureMethod = findByIssuerAndSignatureMethod;
   }

   @Override
   public final X509Certificate findByIssuerAndSignature(X509Certificate cert) {
      try {
         // The method is invoked on the stored trust manager with the certificate as its only
         // argument.
         Object anchor = this.findByIssuerAndSignatureMethod.invoke(this.trustManager, cert);
         TrustAnchor trustAnchor = (TrustAnchor)anchor;
         return trustAnchor.getTrustedCert();
      } catch (IllegalAccessException e) {
         // An access failure is turned into an AssertionError instead of being reported as a
         // missing root.
         throw new AssertionError("unable to get issues and signature", e);
      } catch (InvocationTargetException e) {
         // When the reflected method itself throws, the exception is swallowed and null is
         // returned, meaning no trusted root was found.
         return null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CustomTrustRootIndex)) {
         return false;
      } else {
         CustomTrustRootIndex that = (CustomTrustRootIndex)other;
         return this.trustManager.equals(that.trustManager) && this.findByIssuerAndSignatureMethod.equals(that.findByIssuerAndSignatureMethod);
      }
   }

   @Override
   public final String toString() {
      return "CustomTrustRootIndex(trustManager=" + this.trustManager + ", findByIssuerAndSignatureMethod=" + this.findByIssuerAndSignatureMethod + ")";
   }

   @Override
   public final int hashCode() {
      int result = this.trustManager.hashCode();
      // Combines both fields as trustManager hash times 31 plus method hash, matching the fields
      // that equals compares.
      return result * 31 + this.findByIssuerAndSignatureMethod.hashCode();
   }
}
