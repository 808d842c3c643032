/*
 * Immutable snapshot of a background card sync: its stage, whether it is active, the current file,
 * file, byte and frame counters, rate, an optional ETA, the last progress time, a message and an
 * update time. One constructor takes every value; the other fills defaults by bit mask and stamps
 * the current time. copy derives a status that keeps or replaces the stage, message and update
 * time, again chosen by bit mask. equals and hashCode cover all fourteen fields in the same order.
 */
package unnamed;

import java.time.Instant;

public final class CardBackgroundSyncStatus {
    /**
     * Never null, because the constructor dereferences it.
     */
    public final CardSyncStage stage;
    public final boolean active;
    public final String currentFileName;
    public final int completedFiles;
    public final int totalFiles;
    public final long downloadedBytes;
    public final long expectedBytes;
    public final long processedFrames;
    public final long totalFrames;
    public final double framesPerSecond;
    /**
     * Nullable; the mask constructor's default for it is null.
     */
    public final Long etaSeconds;
    public final Instant lastProgressAt;
    public final String message;
    public final Instant updatedAt;

    public CardBackgroundSyncStatus(CardSyncStage stage, boolean active, String currentFileName, int completedFiles, int totalFiles, long downloadedBytes, long expectedBytes, long processedFrames, long totalFrames, double framesPerSecond, Long etaSeconds, Instant lastProgressAt, String message, Instant updatedAt) {
        // Throws NullPointerException for a null stage; no other argument is checked.
        stage.getClass();
        this.stage = stage;
        this.active = active;
        this.currentFileName = currentFileName;
        this.completedFiles = completedFiles;
        this.totalFiles = totalFiles;
        this.downloadedBytes = downloadedBytes;
        this.expectedBytes = expectedBytes;
        this.processedFrames = processedFrames;
        this.totalFrames = totalFrames;
        this.framesPerSecond = framesPerSecond;
        this.etaSeconds = etaSeconds;
        this.lastProgressAt = lastProgressAt;
        this.message = message;
        this.updatedAt = updatedAt;
    }

    // Each set bit of mask replaces the matching argument with its default; updatedAt is always now.
    public CardBackgroundSyncStatus(CardSyncStage stage, boolean active, String currentFileName, int completedFiles, int totalFiles, long downloadedBytes, long expectedBytes, long processedFrames, long totalFrames, double framesPerSecond, Long etaSeconds, Instant lastProgressAt, String message, int mask) {
        // Example: mask 0x3 gives IDLE and inactive, with every other field taken from the
        // arguments; mask 0x1FFF discards all thirteen arguments and yields an idle, empty status.
        this((mask & 1) != 0 ? CardSyncStage.IDLE : stage,
                (mask & 2) != 0 ? false : active,
                (mask & 4) != 0 ? null : currentFileName,
                (mask & 8) != 0 ? 0 : completedFiles,
                (mask & 0x10) != 0 ? 0 : totalFiles,
                (mask & 0x20) != 0 ? 0L : downloadedBytes,
                (mask & 0x40) != 0 ? 0L : expectedBytes,
                (mask & 0x80) != 0 ? 0L : processedFrames,
                (mask & 0x100) == 0 ? totalFrames : 0L,
                (mask & 0x200) != 0 ? 0.0 : framesPerSecond,
                (mask & 0x400) != 0 ? null : etaSeconds,
                (mask & 0x800) != 0 ? null : lastProgressAt,
                (mask & 0x1000) != 0 ? null : message,
                Instant.now());
    }

    /**
     * Fields other than stage, message and updatedAt are copied unchanged, including active and
     * every counter.
     */
    public static CardBackgroundSyncStatus copy(CardBackgroundSyncStatus status, Instant updatedAt, int mask) {
        // Here a set bit means keep, the reverse of the mask constructor: bit 1 keeps the old
        // stage, and without it the stage becomes WAITING_FOR_CONNECTION.
        CardSyncStage stage = (mask & 1) != 0 ? status.stage : CardSyncStage.WAITING_FOR_CONNECTION;
        // Bit 0x1000 keeps the old message; without it a fixed text replaces it.
        String message = (mask & 0x1000) != 0 ? status.message
                : "\u8fde\u63a5\u4e2d\u65ad\uff0c\u5df2\u4fdd\u7559\u540c\u6b65\u8fdb\u5ea6";
        Instant newUpdatedAt;
        // Bit 0x2000 keeps the old update time; otherwise the given one is used. Example: mask 0
        // yields WAITING_FOR_CONNECTION, the fixed text and the given time, with all counters
        // copied.
        if ((mask & 0x2000) != 0) {
            newUpdatedAt = status.updatedAt;
        } else {
            newUpdatedAt = updatedAt;
        }
        return new CardBackgroundSyncStatus(stage, status.active, status.currentFileName, status.completedFiles, status.totalFiles, status.downloadedBytes, status.expectedBytes, status.processedFrames, status.totalFrames, status.framesPerSecond, status.etaSeconds, status.lastProgressAt, message, newUpdatedAt);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null.
        if (!(obj instanceof CardBackgroundSyncStatus)) {
            return false;
        }
        CardBackgroundSyncStatus dataStatus = (CardBackgroundSyncStatus)obj;
        if (this.stage != dataStatus.stage) {
            return false;
        }
        if (this.active != dataStatus.active) {
            return false;
        }
        if (!ColorFactory.areEqual(this.currentFileName, dataStatus.currentFileName)) {
            return false;
        }
        if (this.completedFiles != dataStatus.completedFiles) {
            return false;
        }
        if (this.totalFiles != dataStatus.totalFiles) {
            return false;
        }
        if (this.downloadedBytes != dataStatus.downloadedBytes) {
            return false;
        }
        if (this.expectedBytes != dataStatus.expectedBytes) {
            return false;
        }
        if (this.processedFrames != dataStatus.processedFrames) {
            return false;
        }
        if (this.totalFrames != dataStatus.totalFrames) {
            return false;
        }
        // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0,
        // matching Double.hashCode below.
        if (java.lang.Double.compare(this.framesPerSecond, dataStatus.framesPerSecond) != 0) {
            return false;
        }
        if (!ColorFactory.areEqual(this.etaSeconds, dataStatus.etaSeconds)) {
            return false;
        }
        if (!ColorFactory.areEqual(this.lastProgressAt, dataStatus.lastProgressAt)) {
            return false;
        }
        if (!ColorFactory.areEqual(this.message, dataStatus.message)) {
            return false;
        }
        return ColorFactory.areEqual(this.updatedAt, dataStatus.updatedAt);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals order, multiplying the running value by 31 between them, so
        // equal statuses hash equally; each nullable field contributes 0 when null.
        int withActive = JsonPartBuilder.combineBoolean(this.stage.hashCode() * 31, 31, this.active);
        String currentFileName = this.currentFileName;
        int withFileName = (withActive + (currentFileName == null ? 0 : currentFileName.hashCode())) * 31;
        int withCompleted = JsonPartBuilder.hashInt(this.completedFiles, withFileName, 31);
        int withCounts = HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(JsonPartBuilder.hashInt(this.totalFiles, withCompleted, 31), 31, this.downloadedBytes), 31, this.expectedBytes), 31, this.processedFrames), 31, this.totalFrames);
        int withRate = (Double.hashCode(this.framesPerSecond) + withCounts) * 31;
        Long etaSeconds = this.etaSeconds;
        int withEta = (withRate + (etaSeconds == null ? 0 : etaSeconds.hashCode())) * 31;
        Instant lastProgressAt = this.lastProgressAt;
        int withProgress = (withEta + (lastProgressAt == null ? 0 : lastProgressAt.hashCode())) * 31;
        String message = this.message;
        int withMessage = (withProgress + (message != null ? message.hashCode() : 0)) * 31;
        return this.updatedAt.hashCode() + withMessage;
    }

    @Override
    public final String toString() {
        // The output looks like CardBackgroundSyncStatus(stage=IDLE, active=false, ...), and null
        // fields print as null.
        StringBuilder sb = new StringBuilder("CardBackgroundSyncStatus(stage=");
        sb.append(this.stage);
        sb.append(", active=");
        sb.append(this.active);
        sb.append(", currentFileName=");
        sb.append(this.currentFileName);
        sb.append(", completedFiles=");
        sb.append(this.completedFiles);
        sb.append(", totalFiles=");
        sb.append(this.totalFiles);
        sb.append(", downloadedBytes=");
        sb.append(this.downloadedBytes);
        sb.append(", expectedBytes=").append(this.expectedBytes).append(", processedFrames=");
        sb.append(this.processedFrames);
        sb.append(", totalFrames=").append(this.totalFrames).append(", framesPerSecond=");
        sb.append(this.framesPerSecond);
        sb.append(", etaSeconds=");
        sb.append(this.etaSeconds);
        sb.append(", lastProgressAt=");
        sb.append(this.lastProgressAt);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(")");
        return sb.toString();
    }
}
