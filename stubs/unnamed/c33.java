// Stand-in for the shrunk SemanticsPropertiesKt's delegated-properties array ($$delegatedProperties), which the
// inlined semantics setters read before they set a key (ChartDrawer); its value is not used.
package unnamed;

public final class c33 {
    public static final gf1[] a = new gf1[0];

    private c33() {
    }
}
