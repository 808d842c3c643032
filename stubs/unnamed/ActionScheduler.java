// Stand-in, unidentified: the owner that DeferredAction hands its target, key and extra to (dispatch decides how and
// when the target runs); no file shows an implementation: an interface with that one member.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ActionScheduler {
    void dispatch(Function0 target, ActionKey key, ActionExtra extra);
}
