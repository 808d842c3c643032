// Stand-in for the shrunk library type cm that DispatchHolder's kind 2 holds as its source; nothing is called on it.
package unnamed;

public interface cm {
}
