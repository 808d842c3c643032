package unnamed;

public interface EventListener extends LifecycleListener {
    /**
     * Called once for each event delivered.
     */
    void handleEvent(EventData event);
}
