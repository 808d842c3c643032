// Stand-in for RxJava 2's SingleObserver under the shrunk name DispatchHolder and ResultObserver use: c onSubscribe,
// d onSuccess, onError; plain, as no job runs through it.
package unnamed;

public interface b63 {
    void c(yl0 disposable);

    void d(Object value);

    void onError(Throwable error);
}
