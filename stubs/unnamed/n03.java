// Stand-in for the shrunk foundation draggable node copy n03: A0 is its coroutine scope. Plain: no job runs
// DispatchLambda2 case 23.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface n03 {
    CoroutineScope A0();
}
