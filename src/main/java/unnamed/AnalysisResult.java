/*
 * Holds an analysis result with value equality and converts it into the ShareOptions the app
 * renders. toShareOptions maps each section through AnalysisSection.toReportSection in order, and
 * passes the title, summary, disclaimer and generation time through unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of an analysis task as the minutes API returns it: schema version, title, summary,
 * sections, the transcript passages it refers to, an optional disclaimer and when it was generated.
 */
public final class AnalysisResult {
    public final String schemaVersion;
    public final String title;
    public final String summary;
    public final ArrayList sections;
    public final List sourceReferences;
    public final String disclaimer;
    public final String generatedAt;

    public AnalysisResult(String schemaVersion, String title, String summary, List sections,
                          List sourceReferences, String disclaimer, String generatedAt) {
        this.schemaVersion = schemaVersion;
        this.title = title;
        this.summary = summary;
        // The sections are copied into a new list, so later changes to the caller's list don't
        // reach this result; sourceReferences is kept as given.
        this.sections = new ArrayList(sections);
        this.sourceReferences = sourceReferences;
        this.disclaimer = disclaimer;
        this.generatedAt = generatedAt;
    }

    /** The result as the app shows and shares it; sections keep their order. */
    public final ShareOptions toShareOptions() {
        ArrayList reportSections = new ArrayList(this.sections.size());
        for (Object section : this.sections) {
            // Each section must be an AnalysisSection; any other element throws a
            // ClassCastException.
            reportSections.add(((AnalysisSection) section).toReportSection());
        }
        return new ShareOptions(this.title, this.summary, reportSections, this.disclaimer, this.generatedAt);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnalysisResult)) {
            return false;
        }
        AnalysisResult result = (AnalysisResult) other;
        // Only disclaimer may be null here; every other field is dereferenced, so a null in one of
        // them throws NullPointerException in equals.
        return this.schemaVersion.equals(result.schemaVersion) && this.title.equals(result.title)
                && this.summary.equals(result.summary) && this.sections.equals(result.sections)
                && this.sourceReferences.equals(result.sourceReferences)
                && ColorFactory.areEqual(this.disclaimer, result.disclaimer)
                && this.generatedAt.equals(result.generatedAt);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as result = (result + hash) * 31, with 0 for a null disclaimer.
        // Every field used here is also compared in equals, so equal results give equal hashes.
        int result = this.schemaVersion.hashCode() * 31;
        result = HashSupport.hashString(this.title, result, 31);
        result = HashSupport.hashString(this.summary, result, 31);
        result = (result + this.sections.hashCode()) * 31;
        result = (result + this.sourceReferences.hashCode()) * 31;
        result = (result + (this.disclaimer == null ? 0 : this.disclaimer.hashCode())) * 31;
        return result + this.generatedAt.hashCode();
    }

    @Override
    public final String toString() {
        return "AnalysisResult(schemaVersion=" + this.schemaVersion + ", title=" + this.title + ", summary="
                + this.summary + ", sections=" + this.sections + ", sourceReferences=" + this.sourceReferences
                + ", disclaimer=" + this.disclaimer + ", generatedAt=" + this.generatedAt + ")";
    }
}
