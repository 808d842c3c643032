// Stand-in for AppCompat's MenuItemImpl under the shrunk name RecorderAdapter.kt uses; plain, as no job runs through it.
package unnamed;

public class ru1 {
}
