// Stand-in for the swipe state that the first commit's ActionRunner moves after its delegate runs (animated in kinds 0
// and 1, settled otherwise; a swipe-to-dismiss or anchored-drag state). Unidentified: no file shows a member of it.
package unnamed;

public class SwipeState {
}
