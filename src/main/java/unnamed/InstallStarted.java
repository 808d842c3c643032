/*
 * A stateless singleton; INSTANCE is its only value, so == comparison works.
 */
package unnamed;

/** The system installer was opened on the apk. */
public final class InstallStarted implements InstallOutcome {
    public static final InstallStarted INSTANCE = new InstallStarted();

    private InstallStarted() {
    }
}
