// Stand-in, unidentified: the extra DeferredAction passes to ActionScheduler.dispatch; no file shows a member: plain.
package unnamed;

public interface ActionExtra {
}
