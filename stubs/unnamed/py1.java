// Stand-in for the shrunk interface py1 that ProviderWrapper implements; the shrunk file calls none of its members.
package unnamed;

public interface py1 {
}
