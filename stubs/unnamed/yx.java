// Stand-in for the shrunk two-mode collector yx that FlowWrapper (a shrunk kotlinx flow operator bag) wraps its downstream collector in; what each mode changes is not in the first commit, so each value goes downstream as it is.
package unnamed;

public final class yx implements iu0 {
    private final iu0 downstream;

    private final int mode;

    public yx(iu0 downstream, int mode) {
        this.downstream = downstream;
        this.mode = mode;
    }

    @Override
    public Object l(Object value, af0 continuation) {
        return downstream.l(value, continuation);
    }
}
