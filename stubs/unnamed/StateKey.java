// Stand-in, unidentified: the state StateNodeFactory (a ModifierNodeElement copy) hands to its node; no file shows a
// member of it beyond equals and hashCode: plain.
package unnamed;

public interface StateKey {
}
