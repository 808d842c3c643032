// Stand-in for AppCompat's Toolbar.OnMenuItemClickListener under the shrunk name RecorderAdapter.kt uses; plain, as no job runs through it.
package unnamed;

public interface uk3 {
}
