// Stand-in for foundation's lazy list prefetch state (LazyLayoutPrefetchState with its owner's measure result) under the
// name the first commit's MultiStore (scheduleLazyPrefetch) reads: the provider of the last measure values, the
// layout's prefetch info and whether the layout is reversed.
package unnamed;

import androidx.compose.runtime.State;

public class LazyState {
    public State provider;
    public LazyLayoutInfo layoutInfo;
    public boolean reverse;
}
