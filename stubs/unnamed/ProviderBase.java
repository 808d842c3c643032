// Stand-in, unidentified: the supertype of SinkProvider (a provider of a graph sink node, a KStateMachine copy's);
// no file shows a member of it: plain.
package unnamed;

public interface ProviderBase {
}
