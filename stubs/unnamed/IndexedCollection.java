// Stand-in for Kotlin's kotlin.jvm.internal.markers.KMutableList marker (what kotlin.collections.AbstractMutableList implements): hands on to it.
package unnamed;

import kotlin.jvm.internal.markers.KMutableList;

public interface IndexedCollection extends KMutableList {
}
