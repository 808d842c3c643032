/*
 * A two-constant enum with no data: OGG_OPUS has ordinal 0 and M4A_AAC has ordinal 1.
 */
package unnamed;

/**
 * The audio file a card recording is packaged into before upload: the card's Opus frames in an Ogg
 * container, or AAC in MP4 for compatibility.
 */
public enum ArtifactKind {
    OGG_OPUS,
    M4A_AAC
}
