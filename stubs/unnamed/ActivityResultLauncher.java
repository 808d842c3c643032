// Stand-in for androidx.activity's ActivityResultLauncher (androidx.activity is not served), as the first commit's
// LauncherObserver (the launcher rememberLauncherForActivityResult gives) extends it: launch with the input.
package unnamed;

public abstract class ActivityResultLauncher {
    /**
     * Only launch is declared here, while androidx.activity's launcher also has launch with
     * options, unregister and getContract.
     */
    public abstract void launch(Object input);
}
