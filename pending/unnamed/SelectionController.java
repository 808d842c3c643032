package unnamed;

/**
 * Listener that can also receive a selection target.
 */
public interface SelectionController extends LifecycleListener {
    void setSelection(z12 target);
}
