/*
 * Base for nodes that draw through handle(DrawScope) and report themselves to an optional parent
 * callback with notifyParent, which does nothing while no parent is set.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public abstract class ChildNode {
    public Consumer2 parent;

    public Consumer2 getParent() {
        return this.parent;
    }

    public final void notifyParent() {
        Consumer2 parent = this.getParent();
        if (parent != null) {
            parent.accept(this);
        }

    }

    public void setParent(ParentCallback parent) {
        this.parent = parent;
    }

    public abstract void handle(DrawScope scope);
}
