// Stand-in, unidentified: what FactoryHolder.getFactory() returns; nothing implements FactoryHolder and no file shows
// a member of it: plain.
package unnamed;

public interface Factory {
}
