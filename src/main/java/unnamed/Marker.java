/*
 * Tagging interface that adds nothing beyond BaseMarker to the types implementing it.
 */
package unnamed;

public interface Marker extends BaseMarker {}
