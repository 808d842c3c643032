// Stand-in for the value RecorderAdapter kind 7 provides under the shrunk name RecorderAdapter.kt uses; plain, as no job runs through it.
package unnamed;

public final class ss {
}
