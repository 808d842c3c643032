package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * The merged holder of the screens' composables; here only the recording card's rolling-cache
 * rules that the cleanup pass (ChatRoomRepository) reads.
 */
public final class TextComposables {
    private TextComposables() {
    }

    /**
     * Cleanup starts when less than a tenth of the card is free, and frees the card up to a fifth.
     */
    private static final long TRIGGER_PERCENT = 10L;
    private static final long TARGET_PERCENT = 20L;

    /** The card answered its capacity query on this connection, with both values. */
    public static boolean isCapacityConfirmed(CardSnapshot snapshot) {
        return snapshot.health == StorageHealth.AVAILABLE && snapshot.freeBytes != null && snapshot.totalBytes != null
                && snapshot.totalBytes > 0L;
    }

    /**
     * The cleanup decision for the card: triggered when its free space is below the trigger level;
     * the candidates are the confirmed card files (already uploaded and transcribed), oldest first,
     * until the free space they would leave reaches the target.
     */
    public static StorageCleanupPlan planCleanup(CardSnapshot snapshot, List<RecordingFile> files, Set<String> confirmedNames) {
        long free = snapshot.freeBytes;
        long total = snapshot.totalBytes;
        long trigger = total * TRIGGER_PERCENT / 100L;
        long target = total * TARGET_PERCENT / 100L;
        boolean triggered = free < trigger;
        List<RecordingFile> ordered = new ArrayList<>();
        for (RecordingFile file : files) {
            if (confirmedNames.contains(file.displayName)) {
                ordered.add(file);
            }
        }
        ordered.sort(Comparator.comparing((RecordingFile file) -> file.createdAt != null ? file.createdAt : Instant.EPOCH));
        List<RecordingFile> candidates = new ArrayList<>();
        long projected = free;
        if (triggered) {
            for (RecordingFile file : ordered) {
                if (projected >= target) {
                    break;
                }
                candidates.add(file);
                projected = Math.min(total, projected + file.bytes);
            }
        }
        return new StorageCleanupPlan(triggered, trigger, target, projected, candidates);
    }
}
