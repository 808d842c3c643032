// Stand-in for RxJava 2's Observable under this name, wrapping an io.reactivex.Observable:
// h() error, k() interval, q() subscribeOn, n() observeOn, i() flatMap, d() subscribe.
package unnamed;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public class f32 implements w52 {
    final Observable<Object> source;

    @SuppressWarnings("unchecked")
    public f32(Observable<?> source) {
        this.source = (Observable<Object>) source;
    }

    public static f32 h(Throwable error) {
        return new f32(Observable.error(error));
    }

    public static f32 k(long initialDelay, long period, TimeUnit unit, bz2 scheduler) {
        return new f32(Observable.interval(initialDelay, period, unit, scheduler.a));
    }

    public final f32 q(bz2 scheduler) {
        return new f32(source.subscribeOn(scheduler.a));
    }

    public final f32 n(bz2 scheduler) {
        return new f32(source.observeOn(scheduler.a));
    }

    @SuppressWarnings("unchecked")
    public final f32 i(f01 mapper, int maxConcurrency) {
        return new f32(source.flatMap(value -> {
            Object inner = mapper.apply(value);
            return inner instanceof w52 ? w52.of((w52) inner) : (ObservableSource<Object>) inner;
        }, maxConcurrency));
    }

    /** delay (RecorderAdapter.kt's connection-state stream). */
    public final f32 g(long delay, TimeUnit unit, bz2 scheduler) {
        return new f32(source.delay(delay, unit, scheduler.a));
    }

    /** The stream RecorderAdapter.kt's kind 17 provides from this one; plain, as no job runs through it. */
    public final i0 s(bz2 scheduler) {
        return new i0();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void d(Observer observer) {
        source.subscribe(observer);
    }

    /** compose(transformer): the transformer's g applied to this stream (DispatchHolder's chained transformers). */
    public final f32 f(d62 transformer) {
        w52 result = transformer.g(this);
        return result instanceof f32 ? (f32) result : new f32(w52.of(result));
    }
}
