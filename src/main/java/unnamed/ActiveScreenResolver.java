/*
 * A static collection of unrelated helpers. It offers several names for the same standard-library
 * list builders and overflow throws, a channel factory that applies a default-argument mask, a
 * JSON reader for manifest recovery gaps, a database query helper, a color-state-list lookup, an
 * icon lookup, and an EmojiCompat getter that always throws. Nothing is shared between calls; each
 * result depends only on its arguments. The four builder factories each return a new SectionList
 * with capacity 10, and the four finishers return the builder unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class ActiveScreenResolver {
    /**
     * The private constructor keeps the class from being instantiated, so only its static methods
     * are used.
     */
    private ActiveScreenResolver() {
    }

    /** The application that the activity runs in. */
    public static Object resolve(android.app.Activity activity) {
        return activity.getApplication();
    }

    public static <T> List<T> listOf(T element) {
        // The standard library returns an immutable single-element list.
        return CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        // No arguments give an empty list.
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> arrayAsList(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> singleItemList(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> listOfSingle(T element) {
        return CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> listOfAll(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> singleton(T element) {
        return CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        // Unlike the listOf variants, this returns a mutable ArrayList holding copies of the
        // element references.
        return CollectionsKt.arrayListOf(elements);
    }

    public static <T> List<T> asList(T[] array) {
        // asList returns a view backed by the array, so a write through either one shows in the
        // other.
        return ArraysKt.asList(array);
    }

    public static void throwCountOverflow() {
        // The standard library throws ArithmeticException here, so this never returns normally.
        CollectionsKt.throwCountOverflow();
    }

    public static void L() {
        // Same throw as throwCountOverflow.
        CollectionsKt.throwCountOverflow();
    }

    public static void throwOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** {@code buildList}'s builder: a SectionList, which stands for Kotlin's ListBuilder. */
    @SuppressWarnings("unchecked")
    public static <L extends List<?>> L createListBuilder() {
        // Each call returns a new list with capacity 10, so separate builders never share storage.
        return (L) new SectionList(10);
    }

    /** {@code buildList}'s builder: a SectionList, which stands for Kotlin's ListBuilder. */
    @SuppressWarnings("unchecked")
    public static <L extends List<?>> L newListBuilder() {
        return (L) new SectionList(10);
    }

    /** {@code buildList}'s builder: a SectionList, which stands for Kotlin's ListBuilder. */
    @SuppressWarnings("unchecked")
    public static <L extends List<?>> L createSectionList() {
        return (L) new SectionList(10);
    }

    /** {@code buildList}'s builder: a SectionList, which stands for Kotlin's ListBuilder. */
    @SuppressWarnings("unchecked")
    public static <L extends List<?>> L q() {
        return (L) new SectionList(10);
    }

    /** Finishes a {@code buildList} builder: the built list is the builder itself, as in Kotlin. */
    @SuppressWarnings("unchecked")
    public static <L extends List<?>> L build(List<?> builder) {
        // No copy or freeze is made. Later changes to the builder show in the returned list,
        // because it is the same object.
        return (L) builder;
    }

    /** Finishes a {@code buildList} builder: the built list is the builder itself, as in Kotlin. */
    @SuppressWarnings("unchecked")
    public static <L extends List<?>> L freeze(List<?> builder) {
        return (L) builder;
    }

    /** Finishes a {@code buildList} builder: the built list is the builder itself, as in Kotlin. */
    @SuppressWarnings("unchecked")
    public static <L extends List<?>> L finish(List<?> builder) {
        return (L) builder;
    }

    /** Finishes a {@code buildList} builder: the built list is the builder itself, as in Kotlin. */
    @SuppressWarnings("unchecked")
    public static <L extends List<?>> L l(List<?> builder) {
        return (L) builder;
    }

    /**
     * Default-argument bridge of {@code Channel(capacity, onBufferOverflow, onUndeliveredElement)}: mask
     * bit 1 selects the rendezvous capacity; the overflow policy and the callback keep their defaults.
     */
    public static <E> Channel<E> createChannel(int capacity, int mask, Object unused) {
        // Only bit 1 of the mask is read, and the third argument is ignored. For example,
        // createChannel(5, 1, null) gives a rendezvous channel and createChannel(5, 0, null) gives
        // a buffer of 5.
        if ((mask & 1) != 0) {
            capacity = Channel.RENDEZVOUS;
        }
        // The overflow policy is always SUSPEND and no undelivered-element callback is set,
        // whatever the caller passed.
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null);
    }


    /**
     * The recoveryGaps of a recording session manifest as RecoveryGap objects, in manifest order; a
     * missing array gives an empty list, and entries that can't be read are skipped.
     */
    public static List<RecoveryGap> toSectionList(org.json.JSONObject manifest) {
        ArrayList<RecoveryGap> gaps = new ArrayList<>();
        // optJSONArray returns null both when the key is absent and when its value is not an
        // array.
        org.json.JSONArray array = manifest.optJSONArray("recoveryGaps");
        if (array == null) {
            return gaps;
        }
        for (int i = 0; i < array.length(); i++) {
            // Entries that are not JSON objects come back as null and are skipped.
            org.json.JSONObject gap = array.optJSONObject(i);
            if (gap == null) {
                continue;
            }
            RecoveryReason reason;
            try {
                // A missing or unknown reason name makes valueOf throw, so that gap is dropped
                // rather than failing the whole list.
                reason = RecoveryReason.valueOf(gap.optString("reason"));
            } catch (IllegalArgumentException unknown) {
                continue;
            }
            // endExclusive stays null, not 0, when the key is absent or holds JSON null.
            Long endExclusive = gap.has("endExclusive") && !gap.isNull("endExclusive") ? gap.optLong("endExclusive") : null;
            // A missing startByte is read as 0.
            gaps.add(new RecoveryGap(gap.optLong("startByte", 0L), endExclusive, reason));
        }
        return gaps;
    }

    /**
     * Room's DBUtil.query: runs the statement's SQL with its bound arguments on the database. The
     * cursor is not copied into memory whatever maybeCopy says (Room copies only windowed cursors
     * larger than their window).
     */
    public static android.database.Cursor query(androidx.work.impl.WorkDatabase database, QueryStatement statement, boolean maybeCopy) {
        // maybeCopy is ignored. The caller owns the returned cursor and must close it.
        return database.query(statement.sql, statement.arguments);
    }

    /** AppCompatResources.getColorStateList under its merged name: the platform's, from the context's theme. */
    public static android.content.res.ColorStateList getColorStateList(android.content.Context context, int id) {
        // Context.getColorStateList resolves the id against the context's theme and throws
        // Resources.NotFoundException for an unknown id.
        return context.getColorStateList(id);
    }

    /** The 我的收藏 row's icon: material-icons' Icons.Filled.Star (MoreIcons' star). */
    public static androidx.compose.ui.graphics.vector.ImageVector favoriteIcon() {
        // The icon is taken from MoreIcons.agentsIcon, and nothing is built here.
        return MoreIcons.agentsIcon();
    }

    // emoji2's EmojiCompat.get(), which EditModeInputFilter calls outside the layout editor.

    /**
     * EmojiCompat.get(): nothing in the app initializes EmojiCompat, so this throws as the library
     * does before init (the caller's code after it shows it never returns).
     */
    public static Object resolve() {
        // Always throws. The Object return type only satisfies callers that expect a value.
        throw new IllegalStateException("EmojiCompat is not initialized.");
    }
}
