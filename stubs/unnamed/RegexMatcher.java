// Stand-in for kotlin.text.Regex under a copy's names (matchesFully is Regex.matches), handing on to the real Regex.
package unnamed;

import kotlin.text.Regex;

public final class RegexMatcher {
    private final Regex regex;

    public RegexMatcher(String pattern) {
        this.regex = new Regex(pattern);
    }

    public boolean matchesFully(CharSequence input) {
        return regex.matches(input);
    }
}
