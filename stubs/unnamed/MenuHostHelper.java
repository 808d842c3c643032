// Stand-in for AndroidX core's MenuHostHelper, the type of Toolbar.L under the shrunk name RecorderAdapter.kt uses (b is the
// member it calls); androidx.core isn't served; plain, as no job runs through it.
package unnamed;

public class MenuHostHelper {
    public void b() {
    }
}
