/*
 * An immutable value of three final fields. The constructor checks nothing, so title and detail
 * hold whatever is passed, null included.
 */
package unnamed;

/**
 * A status line for the recorder: its title, an optional hint under it, and whether it reports a fault.
 */
public final class StatusBanner {
    public final String title;
    public final String detail;
    public final boolean isError;

    public StatusBanner(String title, String detail, boolean isError) {
        this.title = title;
        this.detail = detail;
        this.isError = isError;
    }
}
