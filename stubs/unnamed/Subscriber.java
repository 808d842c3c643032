// Stand-in for Dagger's Factory (bleshadow.dagger.internal.Factory in RxAndroidBle's served Dagger shadow) under
// the name the copies' generated factories implement (MultiStore, BluetoothFactory, LazyProvider, DurationSource,
// SourceHolder): get() makes the provided object.
package unnamed;

import bleshadow.dagger.internal.Factory;

public interface Subscriber extends Factory {
}
