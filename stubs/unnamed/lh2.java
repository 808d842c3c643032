// Stand-in for the manager RecorderAdapter kind 17 reads from its provider under the shrunk name RecorderAdapter.kt uses; plain, as no job runs through it.
package unnamed;

public class lh2 {
}
