/*
 * A stateless singleton; the private constructor makes INSTANCE its only value, so == comparison
 * is enough.
 */
package unnamed;

/** The app may not install packages yet: the settings page to allow it was opened and no install started. */
public final class InstallPermissionNeeded implements InstallOutcome {
    public static final InstallPermissionNeeded INSTANCE = new InstallPermissionNeeded();

    private InstallPermissionNeeded() {
    }
}
