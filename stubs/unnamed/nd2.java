// Stand-in for the shrunk session (composition) nd2 of a subcomposition slot: c whether it is disposed, e hands it an
// event; plain, as no job runs through it.
package unnamed;

public interface nd2 {
    boolean c();

    boolean e(ag event);
}
