// Stand-in for the unidentified shrunk type fk3, Callbacks.onConnect's request (unidentified: no file shows any member).
package unnamed;

public interface fk3 {
}
