// Stand-in for the unidentified base class of CommonDefaults (a holder of one constant that appcompat's
// ThemedContextWrapper reads). No member of it is called; plain.
package unnamed;

public abstract class DefaultsBase {
}
