/*
 * Fixed diagnostic retention limits with no fields: the values exist only in toString and in the
 * constant hash.
 */
package unnamed;

// All instances carry the same fixed limits, so any two are equal.
public final class DiagnosticRetention {
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof DiagnosticRetention)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Folds the constant limits with multiplier 31, so every instance gets the same hash, which
      // matches equals.
      int hash = JsonPartBuilder.hashInt(64,
              JsonPartBuilder.hashInt(512,
              HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(Long.hashCode(12582912L) * 31, 31, 3145728L), 31, 5242880L), 31, 604800000L), 31), 31);
      return Long.hashCode(10000L) + hash;
   }

   @Override
   public final String toString() {
      return "DiagnosticRetention(criticalBytes=12582912, progressBytes=3145728, summaryBytes=5242880, ageMillis=604800000, queueCapacity=512, criticalReserve=64, sampleMillis=10000)";
   }
}
