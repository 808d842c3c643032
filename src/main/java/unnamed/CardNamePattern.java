/*
 * Holds one compiled pattern for dated card file names, so every match reuses it instead of
 * compiling the pattern again for each name.
 */
package unnamed;

import java.util.regex.Pattern;

/**
 * The card's recording file names: any prefix, then the date and time as yyyyMMdd-HHmmss, then an
 * extension ("20260111-152146.opus"). Group 1 is the date, group 2 the time; CardFileParser
 * matches whole names against it.
 */
public final class CardNamePattern {
    public final Pattern pattern = Pattern.compile(".*?(\\d{8})-(\\d{6})\\.\\w+");
}
