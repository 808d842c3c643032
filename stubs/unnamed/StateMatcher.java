// Stand-in for KStateMachine's state matcher (the predicate its findState/requireState by type take), which
// kstatemachine-jvm 0.33.0 does not have under this name: called members only.
package unnamed;

import ru.nsk.kstatemachine.state.IState;

public interface StateMatcher {
    /** Whether the state is one this matcher looks for. */
    boolean matches(IState state);

    /** What the matcher looks for, as the "More than one state matches" error names it. */
    String describe();
}
