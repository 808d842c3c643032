/*
 * Forwards launch to whatever launcher launcherHolder holds at the time of the call, so the holder
 * can be filled after construction; while it is null, launch reports a failure instead.
 */
package unnamed;

public final class LauncherObserver extends ActivityResultLauncher {
    public final LauncherHolder launcherHolder;

    public LauncherObserver(LauncherHolder launcherHolder) {
        this.launcherHolder = launcherHolder;
    }

    @Override
    public final void launch(Object obj) {
        RegistryLauncher launcher = this.launcherHolder.launcher;
        if (launcher != null) {
            launcher.launch(obj);
        } else {
            ErrorReporter.fail("Launcher has not been initialized");
        }
    }
}
