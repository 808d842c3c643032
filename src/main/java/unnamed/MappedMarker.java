package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Copy of kotlin.jvm.internal.markers.KMappedMarker: marks a Java collection type that Kotlin maps.
 */
public interface MappedMarker extends KMappedMarker {
}
