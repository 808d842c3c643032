/*
 * Holds one shared LazyValue built from IndexedLambda(13) when the class loads.
 */
package unnamed;

public abstract class ConverterHolder {
    public static final LazyValue converter;

    static {
        IndexedLambda factory = new IndexedLambda(13);
        converter = new LazyValue(factory);
    }
}
