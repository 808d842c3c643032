// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl (androidx.core is not served): the base of
// the controllers that switch the light status and navigation bar appearance. Plain.
package unnamed;

public class SystemBarsController {
    public void setVisible(boolean enabled) {
    }

    public void setChecked(boolean enabled) {
    }
}
