// Stand-in for Kotlin's kotlin.jvm.internal.markers.KMutableSet as the androidx.collection ArraySet copy (ArraySet)
// names it beside the MappedMarker copy: marks a Java set that Kotlin sees as a MutableSet. Hands on to the real marker.
package unnamed;

import kotlin.jvm.internal.markers.KMutableSet;

public interface MutableMarker extends KMutableSet {
}
