/*
 * When source holds a value, each subscriber gets a stream driven by a one-second interval on
 * clock that starts immediately, mapped through an adapter built on scheduler and delivered
 * through an adapter tied to this observable. When source holds null, the subscriber receives an
 * empty disposable and is completed at once with no items.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutObservable extends BaseObservable {
    public final StateHolder source;
    public final BaseObservable primary;
    public final BaseObservable secondary;
    public final StatusProvider scheduler;
    public final Scheduler2 clock;

    public TimeoutObservable(StateHolder source, BaseObservable primary, BaseObservable secondary, StatusProvider scheduler, Scheduler2 clock) {
        this.source = source;
        this.primary = primary;
        this.secondary = secondary;
        this.scheduler = scheduler;
        this.clock = clock;
    }

    @Override
    public final void subscribeActual(Downstream observer) {
        // source.value is read once per subscription, so a later change only affects subscribers
        // that arrive afterwards.
        if (this.source.value != null) {
            IntervalObservable ticks = BaseObservable.interval(0L, 1L, TimeUnit.SECONDS, this.clock);
            RecorderAdapter mapper = new RecorderAdapter(18, this.scheduler);
            BaseObservable mapped = new OperatorObservable(ticks, mapper, 7);
            IndexedFunction function = new IndexedFunction(1);
            SubscriptionCallback callback = new SubscriptionCallback(1, this);
            ColorFactory.requireNonNull(observer, "observer is null");
            try {
                ObserverAdapter adapter = new ObserverAdapter(observer, callback, 3);
                // onSubscribe is delivered before the upstream subscribe, so the observer has its
                // disposable before any tick can reach it.
                observer.onSubscribe(adapter);
                try {
                    Renderer renderer = new Renderer(14, adapter, function);
                    mapped.subscribe(new WrappedObserver(renderer));
                    return;
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    CoreHelpers.throwIfFatal(e);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(e);
                    throw npe;
                }
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                CoreHelpers.throwIfFatal(e);
                RxJavaPlugins.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
        }
        // Null case: a disposable over the shared empty state is handed to onSubscribe first, then
        // onComplete follows with no items.
        DisposableState empty = DensityUtil.empty;
        observer.onSubscribe(new DisposableHandle(1, empty));
        observer.onComplete();
    }
}
