// Stand-in for a library type under this name that appears only in a parameter of an SDK method
// that nothing calls.
package unnamed;

public final class jv {
}
