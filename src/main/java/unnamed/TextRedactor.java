package unnamed;

import java.util.regex.Pattern;

/**
 * Makes free text fit for the diagnostics log: credentials, e-mail addresses and phone numbers
 * are masked, and the text is cut to 1024 characters.
 */
public final class TextRedactor {
    private static final Pattern BEARER = Pattern.compile("(?i)(bearer\\s+)[A-Za-z0-9._~+/=-]+");
    private static final Pattern SECRET_PARAM = Pattern.compile("(?i)((?:token|ticket|secret|password|signature|key)[\"']?\\s*[=:]\\s*[\"']?)[^\\s&\"',;]+");
    private static final Pattern EMAIL = Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");
    private static final Pattern PHONE = Pattern.compile("(?<!\\d)1[3-9]\\d{9}(?!\\d)");

    private TextRedactor() {
    }

    public static String redactText(String text) {
        String redacted = BEARER.matcher(text).replaceAll("$1[REDACTED]");
        redacted = SECRET_PARAM.matcher(redacted).replaceAll("$1[REDACTED]");
        redacted = EMAIL.matcher(redacted).replaceAll("[EMAIL]");
        redacted = PHONE.matcher(redacted).replaceAll("[PHONE]");
        return redacted.length() > 1024 ? redacted.substring(0, 1024) : redacted;
    }
}
