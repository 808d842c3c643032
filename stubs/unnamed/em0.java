// Stand-in for the shrunk helper em0 under the shrunk name RecorderAdapter.kt uses: e sets the observer (or a cancellable) as the emitter's
// disposable, g sets a disposable once on an observer;
// plain, as no job runs through it.
package unnamed;

public final class em0 {
    private em0() {
    }

    public static void e(u53 emitter, jm0 observer) {
    }

    /** Sets a cancellable action on an observable emitter (DispatchHolder's queue kind). */
    public static void e(m32 emitter, nw cancellable) {
    }

    /** Sets the disposable once on a consumer observer (DispatchHolder's observer kind). */
    public static void g(vv observer, yl0 disposable) {
    }

    // RxJava 2's DisposableHelper on a reference holding yl0 disposables, as ResultObserver and ConcatMapObserver
    // call it: a dispose, e set, d replace, g setOnce, c isDisposed; DISPOSED is the helper's disposed marker.
    public static final yl0 DISPOSED = new yl0() {
        @Override
        public void b() {
        }

        @Override
        public boolean f() {
            return true;
        }
    };

    /** Disposes what the reference holds and leaves the disposed marker there; false if it was disposed already. */
    @SuppressWarnings("unchecked")
    public static boolean a(java.util.concurrent.atomic.AtomicReference field) {
        Object current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    ((yl0) current).b();
                }
                return true;
            }
        }
        return false;
    }

    /** Sets the disposable, disposing the one it replaces; if the reference was disposed, disposes the new one: false. */
    @SuppressWarnings("unchecked")
    public static boolean e(java.util.concurrent.atomic.AtomicReference field, yl0 disposable) {
        while (true) {
            Object current = field.get();
            if (current == DISPOSED) {
                if (disposable != null) {
                    disposable.b();
                }
                return false;
            }
            if (field.compareAndSet(current, disposable)) {
                if (current != null) {
                    ((yl0) current).b();
                }
                return true;
            }
        }
    }

    /** Replaces the disposable without disposing the old one; if the reference was disposed, disposes the new one: false. */
    @SuppressWarnings("unchecked")
    public static boolean d(java.util.concurrent.atomic.AtomicReference field, yl0 disposable) {
        while (true) {
            Object current = field.get();
            if (current == DISPOSED) {
                if (disposable != null) {
                    disposable.b();
                }
                return false;
            }
            if (field.compareAndSet(current, disposable)) {
                return true;
            }
        }
    }

    /** Sets the disposable if the reference is empty; else disposes it and, unless the reference was disposed, reports the second set. */
    @SuppressWarnings("unchecked")
    public static boolean g(java.util.concurrent.atomic.AtomicReference field, yl0 disposable) {
        java.util.Objects.requireNonNull(disposable, "d is null");
        if (!field.compareAndSet(null, disposable)) {
            disposable.b();
            if (field.get() != DISPOSED) {
                yd1.N(new io.reactivex.exceptions.ProtocolViolationException("Disposable already set!"));
            }
            return false;
        }
        return true;
    }

    /** Whether the disposable is the disposed marker. */
    public static boolean c(yl0 disposable) {
        return disposable == DISPOSED;
    }

    /** Validates a new upstream: false, and the new one disposed, if one is set already (GroupingObserver). */
    public static boolean h(yl0 current, yl0 next) {
        if (next == null) {
            yd1.N(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.b();
            yd1.N(new io.reactivex.exceptions.ProtocolViolationException("Disposable already set!"));
            return false;
        }
        return true;
    }
}
