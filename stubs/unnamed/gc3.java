// Stand-in for AppCompat's SubMenuBuilder under the shrunk name RecorderAdapter.kt uses (z the parent menu, A the item); plain, as no job runs through it.
package unnamed;

public class gc3 extends lu1 {
    public lu1 z;
    public ru1 A;
}
