// Stand-in for AndroidX core's WindowInsetsAnimationCompat.BoundsCompat (not served), as the InsetsAnimationCallback
// copy's onStart takes and returns it; no file shows a member of it: plain. (The pending BundleSavedStateOwner names
// another class by this name: `new ValuePair(13, lambda, scope)`, a saver.)
package unnamed;

public final class ValuePair {
    private ValuePair() {
    }
}
