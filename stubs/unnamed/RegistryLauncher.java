// Stand-in for the ActivityResultLauncher that androidx.activity's ActivityResultRegistry.register gives (androidx.activity
// is not served), as LauncherHolder holds it and LauncherObserver launches through it. No line registers one yet (the
// activity's registry is missing), so only its launch is here.
package unnamed;

public interface RegistryLauncher {
    void launch(Object input);
}
