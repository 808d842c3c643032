/*
 * Holds one process-wide instance whose fallback is a MultiPurposeHandler built with kind 14, read
 * through current.fallback when no other mapping answers a key.
 */
package unnamed;

/**
 * The key mappings of foundation's text fields (KeyMapping.kt) as MultiPurposeHandler's platform
 * mapping reads them: current holds the mapping that keys go to when the platform mapping has no
 * command for them, foundation's defaultKeyMapping (commonKeyMapping with Ctrl as the shortcut
 * modifier: MultiPurposeHandler's kind 14).
 */
public final class KeyMappingRegistry {
    public static final KeyMappingRegistry current = new KeyMappingRegistry(new MultiPurposeHandler(14));

    /** The default mapping. */
    public final Object fallback;

    /**
     * Private, so current stays the only instance.
     */
    private KeyMappingRegistry(Object fallback) {
        this.fallback = fallback;
    }
}
