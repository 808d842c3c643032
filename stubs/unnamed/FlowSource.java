// Stand-in for the unidentified source type of EmittingSuspendable.emitValue (unidentified: no file shows any member).
package unnamed;

public interface FlowSource {
}
