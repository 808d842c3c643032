// Stand-in for the unidentified callback type of EmittingSuspendable.emitValue (unidentified: no file shows any member).
package unnamed;

public interface EmitCallback {
}
