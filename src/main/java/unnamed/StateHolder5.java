/*
 * Mutable holder for one HeldState reference, null until assigned.
 */
package unnamed;

public final class StateHolder5 {
    public HeldState state;
}
