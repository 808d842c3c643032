/*
 * Turns an entry read from the card into a RecordingFile. The recording time comes from a stamp in
 * the entry's name when the name matches cardPattern and the stamp parses. Otherwise it comes from
 * a caller-supplied time or, failing that, the epoch. withFlags copies a snapshot with capture,
 * stop-confirmation, claim and pause values taken from the session runtime.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.regex.Matcher;
import kotlin.Result;

public abstract class CardFileParser {
    public static final CardNamePattern cardPattern;
    /**
     * Expects fourteen digits: four for the year, then two each for month, day, hour, minute and
     * second.
     */
    public static final DateTimeFormatter timestampFormatter;

    static {
        DateTimeFormatter pattern = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
        timestampFormatter = pattern;
        cardPattern = new CardNamePattern();
    }

    public static final RecordingFile toCardInfo(CardFileEntry fileInfo, Instant fallbackTime) {
        // The id gets a "card:" prefix, while the path keeps the bare name.
        String fileName = "card:" + fileInfo.name;
        String filePath = fileInfo.name;
        long size = fileInfo.size;
        long dateMs = fileInfo.dateMs;
        Instant timestamp = null;
        CardNamePattern pattern = cardPattern;
        RegexMatch match;
        Matcher nameMatcher = pattern.pattern.matcher(filePath);
        // matches() requires the whole name to fit the pattern, not just part of it.
        if (nameMatcher.matches()) {
            match = new RegexMatch(nameMatcher, filePath);
        } else {
            match = null;
        }
        if (match != null) {
            Object valueObj;
            try {
                Object group1 = ((GroupList) match.groupValues()).get(1);
                Object group2 = ((GroupList) match.groupValues()).get(2);
                // Groups 1 and 2 are joined with nothing between them. A null group would join as
                // the text "null" and then fail to parse.
                String joined = "" + group1 + group2;
                // The stamp is read as local time in the system default zone, so the same name
                // yields different instants in different zones.
                valueObj = LocalDateTime.parse(joined, timestampFormatter).atZone(ZoneId.systemDefault()).toInstant();
            } catch (Throwable exception) {
                valueObj = new Result.Failure(exception);
            }
            if (!(valueObj instanceof Result.Failure)) {
                timestamp = (Instant) valueObj;
            }
        }
        // Fall back when the name carries no parseable time stamp
        if (timestamp == null) {
            if (fallbackTime == null) {
                timestamp = Instant.EPOCH;
            } else {
                timestamp = fallbackTime;
            }
        }
        // Card entries are typed audio/opus and marked with CardSource.CARD and
        // TranscodeStatus.CARD_ONLY.
        return new RecordingFile(fileName, filePath, null, "audio/opus", size, dateMs, timestamp, null, CardSource.CARD, TranscodeStatus.CARD_ONLY, null, null, null, 0L, null, null, null, null, 0L, 0, null, null, null, null, false, 0L, false, false, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 0, null, -896, 2047);
    }

    public static final CardSnapshot withFlags(CardSnapshot snapshot, SessionRuntime runtime) {
        boolean captureActive = runtime.captureActive;
        boolean stopPending = runtime.stopConfirmationPending;
        // The runtime's captureActive, claimStatus, stopConfirmationPending and pauseReason are
        // passed into the copy; the other arguments are constants.
        return CardSnapshot.copyWith(snapshot, null, null, null, null, null, null, false, captureActive, runtime.claimStatus, stopPending, runtime.pauseReason, false, null, null, null, 0L, 0L, false, null, null, 2093311);
    }
}
