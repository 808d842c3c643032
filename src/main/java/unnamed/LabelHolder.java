/*
 * A mutable one-field box; label stays null until a caller sets it.
 */
package unnamed;

/**
 * Holds a label that DispatchLambda2 case 8 hands back from its composable group.
 */
public final class LabelHolder {
    public String label;
}
