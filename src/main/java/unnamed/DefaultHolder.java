/*
 * Builds one shared MultiStore at class initialisation from an IndexedFactory.
 */
package unnamed;

public abstract class DefaultHolder {

    public static final MultiStore DEFAULT;

    static {
        IndexedFactory indexedFactory = new IndexedFactory(14);
        DEFAULT = new MultiStore(12, indexedFactory);
    }
}
