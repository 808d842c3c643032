// Stand-in for RxJava 2's Observer under the shrunk name its copies implement (ResultObserver, ConcatMapObserver and
// GroupingObserver): a() onComplete, c() onSubscribe with the copies' yl0 disposable, e() onNext,
// onError. Plain: no job runs through these copies.
package unnamed;

public interface h62 {
    void a();

    void c(yl0 disposable);

    void e(Object value);

    void onError(Throwable error);
}
