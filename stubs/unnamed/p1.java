// Stand-in for AndroidX core's AccessibilityNodeInfoCompat under the shrunk name RecorderAdapter.kt uses; plain, as no job runs through it.
package unnamed;

public class p1 {
}
