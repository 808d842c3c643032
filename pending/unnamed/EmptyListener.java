package unnamed;

/**
 * Event that carries no data and has no behavior.
 */
public final class EmptyListener implements Event {}
