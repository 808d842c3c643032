/*
 * Gathers static bridges to Kotlin and coroutine library calls, plus a few app helpers: copying
 * the overlay section set, building RecoveryGap lists from a session manifest, and deciding
 * whether a session journal can stand as an original's prefix. The others hash files, pack Compose
 * sizes and turn shared analysis options into minutes. None of the methods keeps state; each works
 * only on its arguments.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines; clickable is foundation's Modifier.clickable.
 */
public final class CollectionFactory {
    private CollectionFactory() {
    }

    /** A copy of the overlay sections' set (Kotlin's toSet on DensityUtil's ScreenSectionSet), in the same order. */
    public static ScreenSectionSet copyOf(ScreenSectionSet set) {
        ScreenSectionSet copy = new ScreenSectionSet();
        // The copy gets its own backing map holding the same entries, so adding or removing
        // sections in either set leaves the other as it was.
        copy.backingMap.putAll(set.backingMap);
        return copy;
    }

    /**
     * listOf, single, of and singletonList all hand on to the same stdlib listOf.
     */
    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> single(T element) {
        return CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> of(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> singletonList(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** {@code buildList}'s builder: a SectionList, which stands for Kotlin's ListBuilder. */
    @SuppressWarnings("unchecked")
    public static <L extends List<?>> L createList() {
        // Starts the builder as a SectionList; unmodifiable later hands back this same object once
        // it is filled.
        return (L) new SectionList(10);
    }

    /** Finishes a {@code buildList} builder: the built list is the builder itself, as in Kotlin. */
    @SuppressWarnings("unchecked")
    public static <L extends List<?>> L unmodifiable(List<?> builder) {
        // No copy is made, so changes to the builder after this call show in the returned list.
        return (L) builder;
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static int lastIndex(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /**
     * Default-argument bridge of {@code Channel(capacity, onBufferOverflow, onUndeliveredElement)}: mask
     * bit 1 selects the rendezvous capacity; the overflow policy and the callback keep their defaults.
     */
    public static <E> Channel<E> createChannel(int capacity, int mask, Object unused) {
        // When the lowest mask bit is set, the given capacity is ignored: createChannel(64, 1,
        // null) gives a rendezvous channel.
        if ((mask & 1) != 0) {
            capacity = Channel.RENDEZVOUS;
        }
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null);
    }

    /** A session manifest's recoveryGaps as a built list of RecoveryGap (see ActiveScreenResolver.toSectionList). */
    @SuppressWarnings("unchecked")
    public static <L extends List<?>> L requireRecordingBlocks(org.json.JSONObject manifest) {
        SectionList gaps = new SectionList(10);
        // The gaps are added in the order ActiveScreenResolver.toSectionList returns them.
        gaps.addAll(ActiveScreenResolver.toSectionList(manifest));
        return (L) gaps;
    }

    /**
     * Why a session journal's blocks can't stand as the first bytes of the card's original of
     * expectedBytes, or null when they can: the session must be sealed (FINISHED or INTERRUPTED) and
     * not superseded, its candidate bytes must be all in its blocks, a whole number of 40-byte
     * packets, more than none and no more than the original.
     */
    public static String findBlockAt(RecordingSnapshot snapshot, long expectedBytes) {
        // The checks run in this order, and the first one that fails names the reason. Example:
        // blocks of 40 and 80 bytes sum to 120, so with candidateOffset 120 and expectedBytes 200
        // every check passes and null is returned. With candidateOffset 100 over blocks of 100
        // bytes, the result is PARTIAL_PACKET, because 100 % 40 is 20.
        if (snapshot.state != SessionState.FINISHED && snapshot.state != SessionState.INTERRUPTED) {
            return "SESSION_NOT_SEALED";
        }
        if (snapshot.superseded) {
            return "SESSION_SUPERSEDED";
        }
        long blockBytes = 0L;
        for (Object block : snapshot.blocks) {
            blockBytes += ((AudioBlock) block).byteLength;
        }
        // A zero or negative offset, or blocks summing to zero, counts as an empty journal before
        // any size comparison.
        if (snapshot.candidateOffset <= 0L || blockBytes <= 0L) {
            return "EMPTY_JOURNAL";
        }
        if (blockBytes != snapshot.candidateOffset) {
            return "CANDIDATE_NOT_DURABLE";
        }
        if (snapshot.candidateOffset % 40L != 0L) {
            return "PARTIAL_PACKET";
        }
        if (snapshot.candidateOffset > expectedBytes) {
            return "JOURNAL_LONGER_THAN_SOURCE";
        }
        // A null sourceOriginalBytes skips this check, so only a recorded original size can
        // conflict with expectedBytes.
        if (snapshot.sourceOriginalBytes != null && snapshot.sourceOriginalBytes.longValue() != expectedBytes) {
            return "SOURCE_SIZE_MISMATCH";
        }
        return null;
    }

    /** The SHA-256 of a file's bytes in lower-case hex. */
    public static String sha256(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        try (InputStream input = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at the end of the stream; each chunk updates the digest with only
            // the bytes actually read.
            while ((read = input.read(buffer)) >= 0) {
                digest.update(buffer, 0, read);
            }
        }
        StringBuilder hex = new StringBuilder(64);
        for (byte b : digest.digest()) {
            // For a Byte argument, %02x prints the unsigned value, so each of the 32 digest bytes
            // gives exactly two digits and the result is 64 characters long.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** {@code input.copyTo(output)}: copies every byte and returns how many. */
    public static long transfer(InputStream input, OutputStream output) {
        // Copies through an 8192-byte buffer until the input ends; neither stream is closed here.
        return ByteStreamsKt.copyTo(input, output, 8192);
    }

    /**
     * foundation's {@code Modifier.clickable(enabled, onClickLabel, onClick = ...)} with its default mask: bit 0
     * takes enabled's default (true), bit 1 onClickLabel's (null); the role and interaction source (bits 2 and 3)
     * always take theirs. Hands on through ValueClassCalls, as clickable's JVM name is mangled.
     */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Function0<Unit> onClick,
            int mask) {
        // Mask 3 gives enabled true and no label, whatever was passed; mask 0 keeps both arguments
        // as given.
        return ValueClassCalls.clickable(modifier, (mask & 1) != 0 || enabled, (mask & 2) != 0 ? null : onClickLabel,
                onClick);
    }

    /** Compose's IntSize.toSize: the packed pixel size (width high, height low) as a packed Size of floats. */
    public static long toSizeValue(long intSize) {
        // Each half is read as a signed int: an intSize of (100 << 32) | 50 gives the floats 100.0
        // and 50.0.
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        // The mask on the height's bits stops a negative float's sign bit from spreading into the
        // width half.
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /**
     * A shared analysis as minutes: title and summary as they are, each section (ReportSection) as a
     * RecordingMinutesSection with its title as heading, its body as content and its bullets, in order.
     */
    public static MeetingMinutes toMinutes(ShareOptions options) {
        // Sections keep the order of options.sections; an item that is not a ReportSection makes
        // the cast throw ClassCastException.
        ArrayList sections = new ArrayList(options.sections.size());
        for (Object item : options.sections) {
            ReportSection section = (ReportSection) item;
            sections.add(new RecordingMinutesSection(section.title, section.body, section.bullets));
        }
        return new MeetingMinutes(options.title, options.summary, sections);
    }
}
