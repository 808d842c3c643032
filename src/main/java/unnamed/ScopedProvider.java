/*
 * Memoizing Provider: wrap puts a Factory behind it, and the first get calls the delegate, caches
 * the result in instance and drops the delegate. Later calls return the cached value without
 * locking, relying on both fields being volatile.
 */
package unnamed;

import bleshadow.dagger.Lazy;
import bleshadow.dagger.internal.Factory;
import bleshadow.javax.inject.Provider;

public final class ScopedProvider implements Provider, Lazy {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider delegate;
    public volatile Object instance;

    @Override
    public Object get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            // Double-checked locking: the delegate is queried at most once.
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.delegate.get();
                    Object currentInstance = this.instance;
                    // A recursive get during delegate.get() may already have stored a value; an
                    // identical result is accepted, while a different one signals a dependency
                    // cycle and throws.
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + result + ". " + "This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // The delegate is cleared once the value is stored so it can be collected.
                    this.delegate = null;
                }
            }
        }
        return result;
    }

    public static Provider wrap(Factory delegate) {
        if (!((Object) delegate instanceof ScopedProvider)) {
            ScopedProvider provider = new ScopedProvider();
            provider.instance = UNINITIALIZED;
            provider.delegate = delegate;
            return provider;
        }
        return delegate;
    }
}
