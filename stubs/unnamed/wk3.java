// Stand-in for AppCompat's ToolbarActionBar menu callback under the shrunk name RecorderAdapter.kt uses (f its action bar); plain, as no job runs through it.
package unnamed;

public class wk3 implements uk3 {
    public ToolbarActionBar f;
}
