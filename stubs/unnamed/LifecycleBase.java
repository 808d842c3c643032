// Stand-in, unidentified: the base of NoOpLifecycle, whose onDestroy it overrides; no file shows another member
// and nothing calls onDestroy: plain.
package unnamed;

public abstract class LifecycleBase {
    public abstract void onDestroy();
}
