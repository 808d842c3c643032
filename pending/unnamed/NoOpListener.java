package unnamed;

/**
 * An Event implementation with no members.
 */
public final class NoOpListener implements Event {
}
