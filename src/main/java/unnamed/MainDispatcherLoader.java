/*
 * Resolves the main-thread coroutine dispatcher once, during static initialization. It takes the
 * first MainDispatcherFactory from a one-element list and wraps an async Handler on Android's main
 * Looper in a MainHandlerContext. When no factory or no main looper is found, ErrorReporter.report
 * is called with a message instead.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {
    public static final MainHandlerContext mainDispatcher;

    static {
        int flag = SystemFlags.VALUE;
        Object factory = null;
        String property = null;
        // System.getProperty can throw SecurityException; it is swallowed, which leaves property
        // null.
        try {
            property = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException unused) {
        }
        if (property != null) {
            Boolean.parseBoolean(property);
        }
        Iterator it;
        // Any Throwable while building the factory list is rethrown as ServiceConfigurationError
        // with the same message and cause.
        try {
            it = Arrays.asList(new MainDispatcherFactory[]{new MainDispatcherFactory()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        it.getClass();
        IteratorSequence sequence = new IteratorSequence(3, it);
        Iterator factories = Sequences.toList(new FileSequenceIterator(sequence)).iterator();
        // The first factory in list order is the one kept.
        if (factories.hasNext()) {
            factory = factories.next();
            if (factories.hasNext()) {
                ((MainDispatcherFactory) factory).getClass();
                do {
                    ((MainDispatcherFactory) factories.next()).getClass();
                } while (factories.hasNext());
            }
        }
        if ((MainDispatcherFactory) factory != null) {
            Looper mainLooper = Looper.getMainLooper();
            // getMainLooper can return null, which leads to the error report instead of a
            // dispatcher.
            if (mainLooper != null) {
                mainDispatcher = new MainHandlerContext(MainHandlers.createAsyncHandler(mainLooper));
            } else {
                ErrorReporter.report("The main looper is not available");
                throw null;
            }
        } else {
            ErrorReporter.report("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
            throw null;
        }
    }
}
