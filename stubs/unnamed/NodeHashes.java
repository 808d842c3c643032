// Stand-in for the inlined Layout's key-hash step under the name the first commit's Java calls it by: updateKeyHash
// is Updater.set of SetCompositeKeyHash followed by Updater.reconcile of the deactivation check (hands on to
// StringHelper.setHashIfChanged, which does both on the real runtime).
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NodeHashes {
    private NodeHashes() {
    }

    public static void updateKeyHash(int hash, Composer composer, Function2 setHash, Composer updater, Function1 apply) {
        StringHelper.setHashIfChanged(hash, composer, setHash, updater, apply);
    }
}
