// Stand-in for AndroidX core's WindowInsetsAnimationCompat (not served), as the InsetsAnimationCallback copy (its
// Callback) names it in onPrepare/onStart; no file shows a member of it: plain.
package unnamed;

/**
 * No public constructor or members, unlike WindowInsetsAnimationCompat.
 */
public final class InsetsAnimationInfo {
    private InsetsAnimationInfo() {
    }
}
