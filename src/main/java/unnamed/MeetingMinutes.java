/*
 * Carries one analysis's minutes in final fields for the text and document exports.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A finished analysis as minutes for sharing and export: title, summary and the sections in order
 * (RecordingMinutesSection: heading, content, bullets). TextFormats.buildTranscript writes it as
 * plain text; the document export (SuspendBlock's case 4) lays it out as blocks.
 */
public final class MeetingMinutes {
    public final String title;
    public final String summary;
    /**
     * The list is held as passed, not copied, so later changes to the caller's list show in the
     * minutes.
     */
    public final ArrayList sections;

    public MeetingMinutes(String title, String summary, ArrayList sections) {
        this.title = title;
        this.summary = summary;
        this.sections = sections;
    }
}
