/*
 * ProviderBase that also exposes a GraphNode through getSink.
 */
package unnamed;

public interface SinkProvider extends ProviderBase {
    GraphNode getSink();
}
