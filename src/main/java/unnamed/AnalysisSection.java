/*
 * Holds one analysis section and converts it to the ReportSection the app renders. The conversion
 * keeps heading, content and bullets, and drops id and sourceSegmentIds. The lists are stored as
 * given rather than copied.
 */
package unnamed;

import java.util.List;

/**
 * One section of an analysis result as the minutes API returns it: a heading, its text, its
 * bullet points and the transcript segments it was drawn from.
 */
public final class AnalysisSection {
    public final String id;
    public final String heading;
    public final String content;
    public final List bullets;
    public final List sourceSegmentIds;

    public AnalysisSection(String id, String heading, String content, List bullets, List sourceSegmentIds) {
        this.id = id;
        this.heading = heading;
        this.content = content;
        this.bullets = bullets;
        this.sourceSegmentIds = sourceSegmentIds;
    }

    /** The section as the app shows and shares it: heading as title, content as body. */
    public final ReportSection toReportSection() {
        return new ReportSection(this.heading, this.content, this.bullets);
    }
}
