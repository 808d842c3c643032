// Stand-in for the unidentified shrunk type dm0 that Callbacks.onConnect returns (unidentified: no file shows any member).
package unnamed;

public interface dm0 {
}
