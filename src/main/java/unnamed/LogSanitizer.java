/*
 * Strips personal and secret data from values before they are logged. JSON is walked recursively:
 * an object member whose lowercased key is in SENSITIVE_KEYS is replaced whole with "[redacted]",
 * arrays are redacted element by element, and every other string goes through redactText, a fixed
 * chain of regex replacements ending in a call to ColorSpecification.truncate with 1024.
 * validateId returns an id only if it fully matches ID_PATTERN.
 */
package unnamed;

import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class LogSanitizer {
    /**
     * Entries are lowercase because redactObject lowercases each key before the lookup, so "Token"
     * and "TOKEN" both match.
     */
    public static final Set<String> SENSITIVE_KEYS = SetBuilder.ofArray(new String[]{"filename", "displayname", "origincardfilename", "cardserialnumber", "serialnumber", "token", "authorization", "transcript", "segments", "audio", "localuri", "remoteaudiourl", "account", "accountid", "userid", "deviceid", "bluetoothaddress", "email", "password", "secret"});
    /**
     * "cm", one of u, r or t, an underscore, then 1 to 128 letters, digits, underscores or
     * hyphens; "cmu_ab12" matches, "cmx_1" does not.
     */
    public static final RegexMatcher ID_PATTERN = new RegexMatcher("cm[urt]_[A-Za-z0-9_-]{1,128}");

    public static final String validateId(String who) {
        // Null, or any value not matching as a whole, gives null.
        return who != null && ID_PATTERN.matchesFully(who) ? who : null;
    }

    public static final String redactText(String who) {
        // Fails with NullPointerException on null input; the later getClass calls are the same
        // null check on each intermediate value.
        who.getClass();
        // Line breaks and tabs become one space first, so the later patterns, which stop at
        // whitespace, see a single line.
        Pattern whoGoodModesDoTheyStandFor = Pattern.compile("[\\r\\n\\t]+");
        whoGoodModesDoTheyStandFor.getClass();
        String enteredPattern = whoGoodModesDoTheyStandFor.matcher(who).replaceAll(" ");
        enteredPattern.getClass();
        // URLs are replaced before the rest; otherwise the path pattern at the end would turn the
        // part after "https:" into "[path]".
        Pattern newPattern0 = Pattern.compile("(?i)https?://\\S+");
        newPattern0.getClass();
        String enteredNewPattern0 = newPattern0.matcher(enteredPattern).replaceAll("[url]");
        enteredNewPattern0.getClass();
        // Matches "Bearer " with a token, or token, authorization, password or secret followed by
        // = or : and a value; "password: abc" becomes "[credential]".
        Pattern newPattern1 = Pattern.compile("(?i)(?:bearer\\s+|(?:token|authorization|password|secret)\\s*[=:]\\s*)\\S+");
        newPattern1.getClass();
        String enteredNewPattern1 = newPattern1.matcher(enteredNewPattern0).replaceAll("[credential]");
        enteredNewPattern1.getClass();
        Pattern newPattern2 = Pattern.compile("(?i)\"?(?:serial(?:Number)?|sn|deviceId|account(?:Id)?|userId|email)\"?\\s*[:=]\\s*[^\\s,;}]+");
        newPattern2.getClass();
        String enteredNewPattern2 = newPattern2.matcher(enteredNewPattern1).replaceAll("[identity]");
        enteredNewPattern2.getClass();
        Pattern newPattern3 = Pattern.compile("[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}");
        newPattern3.getClass();
        String enteredNewPattern3 = newPattern3.matcher(enteredNewPattern2).replaceAll("[email]");
        enteredNewPattern3.getClass();
        // Six colon-separated pairs of hex digits, for example 0A:1B:2C:3D:4E:5F, become
        // "[device]".
        Pattern newPattern4 = Pattern.compile("(?i)\\b(?:[0-9a-f]{2}:){5}[0-9a-f]{2}\\b");
        newPattern4.getClass();
        String enteredNewPattern4 = newPattern4.matcher(enteredNewPattern3).replaceAll("[device]");
        enteredNewPattern4.getClass();
        // Audio file names are matched with any leading path, so /data/x/rec.opus becomes
        // "[audio]" before the path pattern could turn it into "[path]".
        Pattern newPattern5 = Pattern.compile("(?i)[^\\s,;]+\\.(?:opus|m4a|ogg|wav|mp3|aac)\\b");
        newPattern5.getClass();
        String enteredNewPattern5 = newPattern5.matcher(enteredNewPattern4).replaceAll("[audio]");
        enteredNewPattern5.getClass();
        // A slash not preceded by a letter or digit starts a path running to the next whitespace,
        // comma or semicolon; "a/b" is kept, while " /tmp/x" becomes " [path]".
        Pattern newPattern6 = Pattern.compile("(?<![a-zA-Z0-9])/[^\\s,;]+");
        newPattern6.getClass();
        String enteredNewPattern6 = newPattern6.matcher(enteredNewPattern5).replaceAll("[path]");
        enteredNewPattern6.getClass();
        return ColorSpecification.truncate(1024, enteredNewPattern6);
    }

    public static final JSONObject redactObject(JSONObject who) throws JSONException {
        who.getClass();
        // A new object is built, so the input is left unchanged.
        JSONObject newStringObject = new JSONObject();
        Iterator<String> iteratorOnString = who.keys();
        iteratorOnString.getClass();
        while (iteratorOnString.hasNext()) {
            String nextOnString = iteratorOnString.next();
            Object result = who.get(nextOnString);
            nextOnString.getClass();
            // The output keeps the original key; only the lookup uses the lowercased form.
            String result0 = nextOnString.toLowerCase(Locale.ROOT);
            result0.getClass();
            if (SENSITIVE_KEYS.contains(result0)) {
                // The whole value is replaced, even when it is a nested object or array.
                newStringObject.put(nextOnString, "[redacted]");
            } else {
                newStringObject.put(nextOnString, redactValue(result));
            }
        }
        return newStringObject;
    }

    public static final Object redactValue(Object who) throws JSONException {
        // Objects and arrays are rebuilt recursively and strings redacted; any other value, such
        // as a number or boolean, is returned unchanged.
        if (who instanceof JSONObject) {
            who = redactObject((JSONObject)who);
        } else if (who instanceof JSONArray) {
            JSONArray newJSONArray = (JSONArray)who;
            JSONArray resultArray = new JSONArray();
            int arrayLength = newJSONArray.length();
            for (int index = 0; index < arrayLength; index++) {
                resultArray.put(redactValue(newJSONArray.get(index)));
            }
            who = resultArray;
        } else if (who instanceof String) {
            who = redactText((String)who);
        }
        return who;
    }
}
