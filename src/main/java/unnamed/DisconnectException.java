/*
 * Exception whose message names the redacted host, the numeric status and that status's name, or
 * UNKNOWN when StatusNames has no entry for it.
 */
package unnamed;

public class DisconnectException
extends ThrowableBase {
    public DisconnectException(String host, int status) {
        super(DisconnectException.describeStatus(status, host));
    }

    public DisconnectException(Exception cause, String host) {
        // A disconnect built from a cause reports status -1.
        super(DisconnectException.describeStatus(-1, host), cause);
    }

    public static String describeStatus(int status, String host) {
        String s = (String) StatusNames.NAMES.get(status);
        if (s == null) {
            s = "UNKNOWN";
        }
        return "Disconnected from " + ComposedModifier.redactHost(host) + " with status " + status + " (" + s + ")";
    }
}
