// Stand-in for the Dagger provider that the first commit's MultiStore factories read their dependency from: RxAndroidBle
// 2's shadowed javax.inject.Provider under the name the copy casts to.
package unnamed;

import bleshadow.javax.inject.Provider;

public interface DependencySource extends Provider {
}
