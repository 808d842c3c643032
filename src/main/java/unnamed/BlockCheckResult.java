/*
 * A plain result holder filled once through the constructor. kept, missing and conflicts hold
 * block sequence numbers, verifiedBytes counts the bytes that matched, and sourceBytes is the
 * original's length. The lists are stored as passed, without copying.
 */
package unnamed;

import java.util.List;

/**
 * A journal session's realtime blocks held against the card original (BitmapSaveTask kind 2, which
 * RecorderAdapter.kt's restore runs): the blocks that matched, those the original is too short to hold,
 * those whose bytes differ (by block sequence), the bytes that matched, and the original's length.
 */
public final class BlockCheckResult {
    public final String sessionId;
    public final List<Integer> kept;
    public final List<Integer> missing;
    public final List<Integer> conflicts;
    public final long verifiedBytes;
    public final long sourceBytes;

    public BlockCheckResult(String sessionId, List<Integer> kept, List<Integer> missing, List<Integer> conflicts,
                            long verifiedBytes, long sourceBytes) {
        this.sessionId = sessionId;
        this.kept = kept;
        this.missing = missing;
        this.conflicts = conflicts;
        this.verifiedBytes = verifiedBytes;
        this.sourceBytes = sourceBytes;
    }
}
