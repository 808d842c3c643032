package unnamed;

/**
 * What asking to install a downloaded update gave (ActionLambda kind 4, which InstallerViewModel runs):
 * InstallPermissionNeeded or InstallStarted; a file that isn't an apk gives null.
 */
public interface InstallOutcome {
}
