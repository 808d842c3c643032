/*
 * Holds one default Dispatcher, created once from an IndexedLambda when the class loads.
 */
package unnamed;

public abstract class DispatcherHolder {
    public static final Dispatcher defaultDispatcher;

    static {
        IndexedLambda lambda = new IndexedLambda(15);
        Dispatcher dispatcher = new Dispatcher(lambda);
        defaultDispatcher = dispatcher;
    }
}
