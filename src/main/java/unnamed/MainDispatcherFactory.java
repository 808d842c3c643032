/*
 * Supplies kotlinx.coroutines with its Main dispatcher by passing every call of the
 * MainDispatcherFactory contract to one AndroidDispatcherFactory held in a field. The library
 * compares getLoadPriority across the factories it finds and calls createDispatcher on the one it
 * picks. When no Main dispatcher can be created, the library adds hintOnError's text to its error.
 */
package unnamed;

import java.util.List;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.AndroidDispatcherFactory;

/**
 * The factory of the Main dispatcher that kotlinx-coroutines-android provides
 * (AndroidDispatcherFactory): the main looper's handler dispatcher.
 */
public final class MainDispatcherFactory implements kotlinx.coroutines.internal.MainDispatcherFactory {
    private final AndroidDispatcherFactory factory = new AndroidDispatcherFactory();

    @Override
    public int getLoadPriority() {
        return factory.getLoadPriority();
    }

    @Override
    public MainCoroutineDispatcher createDispatcher(List<? extends kotlinx.coroutines.internal.MainDispatcherFactory> allFactories) {
        return factory.createDispatcher(allFactories);
    }

    @Override
    public String hintOnError() {
        return factory.hintOnError();
    }
}
