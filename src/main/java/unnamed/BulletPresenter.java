/*
 * Splits a bullet into its text and the owner and time named in one trailing bracket. It does this
 * with a single regex match followed by a split on list separators.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * How a result's bullet is shown on the long image (ShareCardContinuation kind 1): its text, and the owner and time
 * that a bullet may name after it in brackets with the labels its details are shown with, as in
 * "发布新版（负责人：张三，时间：周五）". A bullet without such a bracket is all text.
 */
public final class BulletPresenter {
    /** The text, then a trailing bracket that starts with a 负责人 or 时间 label. */
    private static final Pattern DETAILS = Pattern.compile("^(.*?)\\s*[（(]((?:负责人|时间)[:：][^（()）]*)[)）]$");

    private BulletPresenter() {
    }

    public static AnalysisBulletPresentation present(String bullet) {
        String text = bullet.trim();
        Matcher matcher = DETAILS.matcher(text);
        // If there is no trailing bracket starting with a label, or the bracket holds another
        // bracket, the whole trimmed bullet stays as text.
        if (!matcher.matches()) {
            return new AnalysisBulletPresentation(text, null, null);
        }
        String owner = null;
        String time = null;
        // Parts are split on full- or half-width commas and semicolons, and each part is split at
        // its first colon only, so a value keeps any later colons. A part without a value is
        // skipped, and a repeated label keeps its last value.
        for (String part : matcher.group(2).split("[，,；;]")) {
            String[] labelled = part.trim().split("[:：]", 2);
            if (labelled.length < 2 || labelled[1].trim().isEmpty()) {
                continue;
            }
            if (labelled[0].equals("负责人")) {
                owner = labelled[1].trim();
            } else if (labelled[0].equals("时间")) {
                time = labelled[1].trim();
            }
        }
        // Example: "Ship (时间: Fri)" gives text Ship, no owner and time Fri. "Ship (时间:)" gives
        // Ship with both details null, and the empty bracket is dropped.
        return new AnalysisBulletPresentation(matcher.group(1), owner, time);
    }
}
