/*
 * An immutable holder of one section. bullets is a raw List kept by reference, so later changes to
 * the caller's list show here too.
 */
package unnamed;

import java.util.List;

/**
 * One section of an analysis as the app shows and shares it: the title, then the body, then the
 * bullet points.
 */
public final class ReportSection {
    public final String title;
    public final String body;
    public final List bullets;

    public ReportSection(String title, String body, List bullets) {
        this.title = title;
        this.body = body;
        this.bullets = bullets;
    }
}
