/*
 * Immutable holder of an analysis's display and share text. Nothing is checked, so a null title or
 * summary passes through, and sections is an untyped list of whatever the caller put in.
 */
package unnamed;

import java.util.List;

/**
 * A finished analysis as the app shows and shares it: title, summary, sections, the footer
 * (the disclaimer, may be null) and when it was generated (an ISO-8601 string).
 */
public final class ShareOptions {
    public final String title;
    public final String summary;
    public final List sections;
    public final String footer;
    public final String createdAt;

    public ShareOptions(String title, String summary, List sections, String footer, String createdAt) {
        this.title = title;
        this.summary = summary;
        this.sections = sections;
        this.footer = footer;
        this.createdAt = createdAt;
    }
}
