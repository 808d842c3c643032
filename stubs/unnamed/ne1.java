// Stand-in for kotlinx.coroutines' JobNode under its shrunk name: q is its job, r onCancelling, s invoke.
package unnamed;

import kotlinx.coroutines.JobNode;

public abstract class ne1 extends JobNode {
    public abstract boolean r();

    public abstract void s(Throwable cause);

    public final Job q() {
        return (Job) getJob();
    }

    /** The job this node is in (ChildHandle.parent, for the nodes that are child handles). */
    public final Job getParent() {
        return q();
    }

    @Override
    public final boolean getOnCancelling() {
        return r();
    }

    @Override
    public final void invoke(Throwable cause) {
        s(cause);
    }
}
