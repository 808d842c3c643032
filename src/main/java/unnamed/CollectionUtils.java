/*
 * Static bridges to Kotlin collection functions, plus filterLocalFiles, which selects the local
 * recordings that still need sending.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** {@code collectionSizeOrDefault(10)}: the size of a collection, else 10. */
    public static int sizeOrDefault(Iterable<?> iterable) {
        // sizeOrDefault, sizeOf, collectionSizeOrDefault and size all do the same thing: a
        // Collection's size, or 10 for any other Iterable.
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    /** {@code collectionSizeOrDefault(10)}: the size of a collection, else 10. */
    public static int sizeOf(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    /** {@code collectionSizeOrDefault(10)}: the size of a collection, else 10. */
    public static int collectionSizeOrDefault(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    /** {@code collectionSizeOrDefault(10)}: the size of a collection, else 10. */
    public static int size(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    /** {@code collection + elements}; the stdlib always builds an ArrayList here. */
    public static <T> ArrayList<T> plus(Collection<? extends T> collection, Iterable<? extends T> elements) {
        // Returns a new list with the elements placed after the collection's own; neither input is
        // changed.
        return (ArrayList<T>) CollectionsKt.plus(collection, elements);
    }

    public static <T> List<T> plus(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }

    public static <T> T firstOrNull(Iterable<? extends T> iterable) {
        // Returns null both for an empty iterable and for one whose first element is null.
        return CollectionsKt.firstOrNull(iterable);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> boolean contains(Iterable<? extends T> iterable, T element) {
        // Compares by equality, not identity, so an equal but distinct object counts as contained.
        return CollectionsKt.contains(iterable, element);
    }

    /**
     * The recordings that MeetingAudioSyncManager.syncPendingRecordings uploads: those with a local
     * {@code file:} URI whose transfer state is one it sends (LOCAL, QUEUED, UPLOADING, UPLOAD_FAILED),
     * in list order.
     */
    public static List<RecordingFile> filterLocalFiles(List<RecordingFile> recordings) {
        ArrayList<RecordingFile> pending = new ArrayList<>();
        for (RecordingFile recording : recordings) {
            String uri = recording.localUri;
            // A recording without a localUri, or whose URI does not start with file:, such as a
            // content: URI, is skipped whatever its state.
            if (uri == null || !uri.startsWith("file:")) {
                continue;
            }
            TranscodeStatus state = recording.transferState;
            // A file: recording in UPLOAD_FAILED is kept, for example, while one in any state
            // outside these four is left out.
            if (state == TranscodeStatus.LOCAL || state == TranscodeStatus.QUEUED
                    || state == TranscodeStatus.UPLOADING || state == TranscodeStatus.UPLOAD_FAILED) {
                pending.add(recording);
            }
        }
        // The result follows the input list's order, and the input is not changed.
        return pending;
    }
}
