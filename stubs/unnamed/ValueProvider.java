// Stand-in for Dagger's Provider (bleshadow.javax.inject.Provider in RxAndroidBle's served Dagger shadow) under
// the name the copies' generated factories hold and implement (LazyProvider, InstallerViewModel,
// MultiPurposeHandler's provider kinds): get() gives the provided object.
package unnamed;

import bleshadow.javax.inject.Provider;

public interface ValueProvider extends Provider {
}
