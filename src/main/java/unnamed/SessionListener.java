/*
 * Receives session updates as GraphNode values and errors as ErrorEvent values.
 */
package unnamed;

public interface SessionListener {
    void onSessionUpdate(GraphNode nodeInfo);
    void onErrorEvent(ErrorEvent error);
}
