// Stand-in for Compose's AndroidViewHolder (the view that hosts an Android View inside a composition; Android's build
// alone has it, the desktop build hasn't): the update that WorkSpecReader kind 3 runs for an attached holder after a
// snapshot change. Plain: nothing in the first commit creates a holder.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public abstract class HostedViewHolder extends ViewGroup {
    protected HostedViewHolder(Context context) {
        super(context);
    }

    /** Runs the hosted view's update block. */
    public abstract void runUpdate();
}
