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
}
