/*
 * Value type over three sets and a map. Two instances are equal when all four collections are
 * equal; hashCode folds the same four collections, and toString prints each of them.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class UploadArtifactIdentity {

   public final Set fields;
   public final Set optionalForMediaTypes;
   public final Set requiredForMediaTypes;
   public final Map packagerVersions;


   public UploadArtifactIdentity(Set fields, Set optionalForMediaTypes, Set requiredForMediaTypes, Map packagerVersions) {
      this.fields = fields;
      this.optionalForMediaTypes = optionalForMediaTypes;
      this.requiredForMediaTypes = requiredForMediaTypes;
      this.packagerVersions = packagerVersions;
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance is equal at once, without comparing the collections.
      if(this != other) {
         if(other instanceof UploadArtifactIdentity) {
            UploadArtifactIdentity identity = (UploadArtifactIdentity)other;
            if(this.fields.equals(identity.fields) && this.optionalForMediaTypes.equals(identity.optionalForMediaTypes) && this.requiredForMediaTypes.equals(identity.requiredForMediaTypes) && this.packagerVersions.equals(identity.packagerVersions)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Starts from fields times 31, folds in the two sets through combineObjectHash with
      // multiplier 31, then adds the hash of packagerVersions without a further multiply.
      int hash = this.fields.hashCode() * 31;
      int withOptional = StringHelper.combineObjectHash(this.optionalForMediaTypes, hash, 31);
      int withRequired = StringHelper.combineObjectHash(this.requiredForMediaTypes, withOptional, 31);
      return this.packagerVersions.hashCode() + withRequired;
   }


   @Override
   public final String toString() {
      return "UploadArtifactIdentityCapability(fields=" + this.fields + ", optionalForMediaTypes=" + this.optionalForMediaTypes + ", requiredForMediaTypes=" + this.requiredForMediaTypes + ", packagerVersions=" + this.packagerVersions + ")";
   }
}
