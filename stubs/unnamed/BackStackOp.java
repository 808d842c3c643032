// Stand-in for AndroidX fragment's FragmentTransaction.Op (not served here), as BackStackState reads it: the command,
// the expanded-op flag, the four animations and the maximum lifecycle states (current and old). Plain fields.
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class BackStackOp {
    public int cmd;
    public boolean fromExpandedOp;
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public Lifecycle.State currentState = Lifecycle.State.RESUMED;
    public Lifecycle.State oldState = Lifecycle.State.RESUMED;
}
