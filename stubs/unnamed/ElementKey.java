// Stand-in, unidentified: the shared default key that KeyedElement gives its implementers (ElementKey.INSTANCE); no
// file shows more than that, and no line calls a member: plain.
package unnamed;

public final class ElementKey {
    public static final ElementKey INSTANCE = new ElementKey();
}
