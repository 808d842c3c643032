/*
 * Pairs a section heading with its paragraphs. The list is held as passed in, in display order.
 */
package unnamed;

import java.util.List;

/**
 * One section of the in-app privacy policy (PrivacyPolicy.sections): its heading and its paragraphs,
 * shown top to bottom on the policy's legal page.
 */
public final class PolicySection {
    public final String title;
    public final List<String> paragraphs;

    public PolicySection(String title, List<String> paragraphs) {
        this.title = title;
        this.paragraphs = paragraphs;
    }
}
