// Stand-in for the string and hash helpers of Kotlin data classes that the shrinker merged under this name: hands on to StringBuilder.
package unnamed;

public final class DataClassSupport {
    private DataClassSupport() {
    }

    /** Appends the last component and the closing character of a data class's toString. */
    public static String appendAndClose(StringBuilder sb, int value, char close) {
        return sb.append(value).append(close).toString();
    }
}
