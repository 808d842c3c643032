package unnamed;

/**
 * Stands in for Compose ui's FocusOwner: the part that knows the active focus target.
 */
public interface FocusOwnerState {
    FocusTargetStandIn activeFocusTarget();
}
