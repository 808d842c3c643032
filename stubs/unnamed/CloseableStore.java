// Stand-in for AndroidX lifecycle's ViewModelImpl (internal in lifecycle-viewmodel, so not served under a name Java
// can use): the closeables a ViewModel holds, keyed and loose, under one lock, and the closed flag that
// CloseableScope (the ViewModel copy's clear()) sets; close(AutoCloseable) closes one, a failure rethrown unchecked.
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class CloseableStore {
    public final Object lock = new Object();
    public final Map<String, AutoCloseable> keyedCloseables = new LinkedHashMap<>();
    public final Set<AutoCloseable> looseCloseables = new LinkedHashSet<>();
    public volatile boolean closed;

    public static void close(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
