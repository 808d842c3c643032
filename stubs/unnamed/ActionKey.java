// Stand-in, unidentified: the key DeferredAction passes to ActionScheduler.dispatch; no file shows a member: plain.
package unnamed;

public interface ActionKey {
}
