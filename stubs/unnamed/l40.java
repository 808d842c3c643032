// Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo under the shrunk name RecorderAdapter.kt uses (b its menu); plain, as no job runs through it.
package unnamed;

public class l40 {
    public lu1 b;
}
