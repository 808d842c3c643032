// Stand-in for kotlin.text.MatcherMatchResult (private in kotlin-stdlib): the result of a successful match; groupValues() is its groupValues list.
package unnamed;

import java.util.regex.Matcher;

public final class RegexMatch {
    private final Matcher matcher;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
    }

    public GroupList groupValues() {
        return new GroupList(matcher);
    }
}
