/*
 * Holds one static MutatorMutex that every user of this field shares.
 */
package unnamed;

import androidx.compose.foundation.MutatorMutex;

public abstract class SharedInstances {
   public static final MutatorMutex shared = new MutatorMutex();
}
