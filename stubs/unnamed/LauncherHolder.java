// Stand-in for androidx.activity.compose's ActivityResultLauncherHolder (androidx.activity is not served): the launcher
// that the activity's registry gives, set once the contract is registered and read by LauncherObserver on each launch.
package unnamed;

/**
 * There is no launch or unregister here.
 */
public final class LauncherHolder {
    public RegistryLauncher launcher;
}
