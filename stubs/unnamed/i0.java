// Stand-in for the RxJava 2 stream RecorderAdapter kind 17 provides under the shrunk name RecorderAdapter.kt uses; plain, as no job runs through it.
package unnamed;

public class i0 {
}
