// Stand-in for AndroidX appcompat's AppCompatDelegate (not served here), renamed: BaseActivity.getDelegate() gives
// it; AppCompatStateSaver calls installFactory (installViewFactory) and create (onCreate). No job runs through
// appcompat's delegate here (the screens are Compose): plain, it records that each was called.
package unnamed;

public class AppDelegate {
    public boolean factoryInstalled;
    public boolean created;

    public void installFactory() {
        this.factoryInstalled = true;
    }

    public void create() {
        this.created = true;
    }
}
