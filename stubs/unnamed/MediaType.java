// Stand-in for OkHttp's MediaType under the copies' name (its constructor and patterns are private in okhttp3):
// the parsed type, subtype and parameters, and the two patterns parseMediaType matches with.
package unnamed;


import kotlin.ranges.IntRange;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class MediaType {
    private static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    private static final String QUOTED = "\"([^\"]*)\"";
    public static final Pattern TYPE_SUBTYPE = new Pattern(TOKEN + "/" + TOKEN);
    public static final Pattern PARAMETER = new Pattern(";\\s*(?:" + TOKEN + "=(?:" + TOKEN + "|" + QUOTED + "))?");

    public final String mediaType;
    public final String type;
    public final String subtype;
    public final String[] parameterNamesAndValues;

    public MediaType(String mediaType, String type, String subtype, String[] parameterNamesAndValues) {
        this.mediaType = mediaType;
        this.type = type;
        this.subtype = subtype;
        this.parameterNamesAndValues = parameterNamesAndValues;
    }

    @Override
    public String toString() {
        return mediaType;
    }

    /** A pattern matched at an index (kotlin's Regex.matchAt, arguments in the copies' order). */
    public static final class Pattern {
        private final Regex regex;

        Pattern(String pattern) {
            this.regex = new Regex(pattern);
        }

        public final Match matchAt(int index, String input) {
            MatchResult result = regex.matchAt(input, index);
            return result == null ? null : new Match(result);
        }
    }

    /** A match: its group values, its range and its groups. */
    public static final class Match {
        private final MatchResult result;

        Match(MatchResult result) {
            this.result = result;
        }

        public final GroupValueList groupValues() {
            return new GroupValueList(result.getGroupValues());
        }

        public final IntRange range() {
            return result.getRange();
        }

        public final MatchGroupCollection getGroups() {
            return result.getGroups();
        }
    }
}
