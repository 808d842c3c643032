/*
 * Formatting helpers for showing recordings: durations as clock strings, start and end times in
 * the system zone, a plain-text version of meeting minutes, and speaker labels with a numbered
 * fallback.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Locale;

public abstract class TextFormats {

    public static final DateTimeFormatter DATE_TIME_FORMAT =
        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm", Locale.SIMPLIFIED_CHINESE);

    public static final DateTimeFormatter TIME_FORMAT =
        DateTimeFormatter.ofPattern("HH:mm", Locale.SIMPLIFIED_CHINESE);

    public static final String formatDuration(long seconds) {
        // Negative input is clamped to 0. Example: 3725 gives "01:02:05" and 125 gives "02:05".
        // Hours are not capped, so 360000 gives "100:00:00".
        if (seconds < 0) {
            seconds = 0;
        }

        long hrs = seconds / 3_600L;
        long min = (seconds % 3_600L) / 60L;
        long sec = seconds % 60L;
        return hrs > 0
            ? String.format(Locale.US, "%02d:%02d:%02d", new Object[]{hrs, min, sec})
            : String.format(Locale.US, "%02d:%02d", new Object[]{min, sec});
    }

    public static String formatTimeRange(RecordingFile file) {
        ZoneId zoneId = ZoneId.systemDefault();
        ZonedDateTime startTime = file.createdAt.atZone(zoneId);
        Instant endedAt = file.recordedEndedAt;
        // With no recorded end, the end is createdAt plus the duration clamped to zero. A
        // 90-second recording started at 10:00 ends at 10:01.
        if (endedAt == null) {
            long duration = file.durationSeconds;
            if (duration < 0) {
                duration = 0;
            }
            endedAt = file.createdAt.plusSeconds(duration);
        }

        ZonedDateTime endTime = endedAt.atZone(zoneId);

        String startStr;
        String endStr;
        // On the same local day the end shows only its time, e.g. start 09:00 and end 10:30 give
        // the full start date-time, the dash, then 10:30.
        if (ColorFactory.areEqual(startTime.toLocalDate(), endTime.toLocalDate())) {
            startStr = DATE_TIME_FORMAT.format(startTime);
            endStr = TIME_FORMAT.format(endTime);
        } else {
            startStr = DATE_TIME_FORMAT.format(startTime);
            endStr = DATE_TIME_FORMAT.format(endTime);
        }

        return JsonPartBuilder.concat(startStr, "–", endStr);
    }

    /**
     * Writes the title, the summary and each section as blocks separated by blank lines. A
     * separator is added only once something has been written, so there is no leading blank line,
     * and the final trim removes the trailing newline.
     */
    public static final String buildTranscript(MeetingMinutes minutes) {
        String subtitle = minutes.summary;
        StringBuilder sb = new StringBuilder();
        String title = minutes.title;
        if (!FeatureFlags.isBlank(title)) {
            sb.append(title);
            sb.append('\n');
        }

        if (!FeatureFlags.isBlank(subtitle)) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(subtitle);
            sb.append('\n');
        }

        for (RecordingMinutesSection section : (ArrayList<RecordingMinutesSection>) minutes.sections) {
            if (sb.length() > 0) {
                sb.append('\n');
            }

            String heading = section.heading;
            String paragraph = section.content;
            // The heading is written even when blank; only the paragraph is skipped when blank.
            sb.append(heading);
            sb.append('\n');
            if (!FeatureFlags.isBlank(paragraph)) {
                sb.append(paragraph);
                sb.append('\n');
            }

            for (Object bullet : section.bullets) {
                // Each bullet becomes its own line starting with the bullet sign and a space.
                sb.append('•');
                sb.append(' ');
                sb.append((String) bullet);
                sb.append('\n');
            }
        }

        return FeatureFlags.trim(sb.toString()).toString();
    }

    /**
     * A null or blank label at index i falls back to a default built from the fixed label text and
     * i + 1, so index 0 is numbered 1.
     */
    public static final String speakerName(RecordingFile file, int i) {
        String label = (String) file.speakerLabels.get(i);
        if (label == null) {
            return HashCombiner.concat(i + 1, "发言人 ");
        } else {
            if (FeatureFlags.isBlank(label)) {
                label = null;
            }
            return label == null ? HashCombiner.concat(i + 1, "发言人 ") : label;
        }
    }
}
