/*
 * An immutable value object whose single constructor assigns all nineteen fields in parameter
 * order, with no validation and no copying. Callers read the public final fields directly.
 * sourceOriginalBytes is a boxed Long and may therefore be null, while the three offsets are
 * primitive longs. recoveryGaps is a raw List, so its element type is fixed only by whoever builds
 * the snapshot.
 */
package unnamed;

import java.io.File;
import java.time.Instant;
import java.util.List;

/**
 * What one recording session journal holds at a moment, read back from its manifest.json (or taken
 * from the live session): its state, origin card file name, format, sealed blocks in sequence
 * order, the byte offsets reached (candidate, durable, verified), the active part kept aside as a
 * candidate file after a restart, and the recovery gaps.
 */
public final class RecordingSnapshot {
    public final String sessionId;
    public final SessionState state;
    public final Instant startedAt;
    public final String originCardFileName;
    public final int sampleRate;
    public final int frameDurationMillis;
    public final List<AudioBlock> blocks;
    public final long sampleCount;
    public final int trailingBytesLost;
    public final boolean transportInterrupted;
    public final Instant updatedAt;
    public final IntegrityLevel integrityLevel;
    public final Long sourceOriginalBytes;
    /**
     * The three offsets are byte positions; this class enforces no ordering among candidate,
     * durable and verified.
     */
    public final long candidateOffset;
    public final long durableOffset;
    public final long verifiedOffset;
    public final File activePartCandidateFile;
    public final List recoveryGaps;
    public final boolean superseded;

    /**
     * Arguments are positional and several share a type (three longs, two ints, two Instants, two
     * booleans), so swapping two of them still compiles; call sites must keep this exact order.
     */
    public RecordingSnapshot(String sessionId, SessionState state, Instant startedAt, String originCardFileName,
                             int sampleRate, int frameDurationMillis, List<AudioBlock> blocks, long sampleCount,
                             int trailingBytesLost, boolean transportInterrupted, Instant updatedAt,
                             IntegrityLevel integrityLevel, Long sourceOriginalBytes, long candidateOffset,
                             long durableOffset, long verifiedOffset, File activePartCandidateFile,
                             List recoveryGaps, boolean superseded) {
        this.sessionId = sessionId;
        this.state = state;
        this.startedAt = startedAt;
        this.originCardFileName = originCardFileName;
        this.sampleRate = sampleRate;
        this.frameDurationMillis = frameDurationMillis;
        this.blocks = blocks;
        this.sampleCount = sampleCount;
        this.trailingBytesLost = trailingBytesLost;
        this.transportInterrupted = transportInterrupted;
        this.updatedAt = updatedAt;
        this.integrityLevel = integrityLevel;
        this.sourceOriginalBytes = sourceOriginalBytes;
        this.candidateOffset = candidateOffset;
        this.durableOffset = durableOffset;
        this.verifiedOffset = verifiedOffset;
        this.activePartCandidateFile = activePartCandidateFile;
        this.recoveryGaps = recoveryGaps;
        this.superseded = superseded;
    }
}
