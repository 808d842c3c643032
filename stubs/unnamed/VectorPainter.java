// Stand-in for Compose's VectorPainter under the copies' shrunk field names (its constructor is internal to
// Compose; renamed library code): e the size, f autoMirror, g the vector component, each state a plain holder.
// Plain.
package unnamed;

public final class VectorPainter {
    public final State e = new State(null);
    public final State f = new State(Boolean.FALSE);
    public final Vector g;

    public VectorPainter(VectorGroupBuilder root) {
        this.g = new Vector(root);
    }

    /** A state value (Compose's MutableState as the copies set it). */
    public static final class State {
        public Object value;

        State(Object value) {
            this.value = value;
        }

        /**
         * Only stores the value; Compose's MutableState records the write in a snapshot so readers
         * recompose.
         */
        public final void setValue(Object value) {
            this.value = value;
        }
    }

    /** Compose's VectorComponent: the root group, colour filter, viewport size and name. */
    public static final class Vector {
        public final VectorGroupBuilder root;
        public final State colorFilterState = new State(null);
        public final State viewportSizeState = new State(null);
        public String name = "";

        Vector(VectorGroupBuilder root) {
            this.root = root;
        }
    }
}
