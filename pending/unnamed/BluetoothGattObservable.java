/*
 * Single source that, when subscribed, subscribes the observer to a zero-second timeout built from
 * the client's timer on the client's scheduler. Its values pass through a DispatchFactory mapper,
 * and an error callback bound to this object is attached. Once that succeeds, it schedules a
 * DisposeTask on a worker of its own scheduler. Any failure while subscribing, other than a
 * NullPointerException, is rethrown as a NullPointerException with the original error as its
 * cause.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

import java.util.concurrent.TimeUnit;

public final class BluetoothGattObservable extends SingleSource {
    public final BluetoothGatt gatt;
    public final GattClient client;
    public final Scheduler2 scheduler;

    public BluetoothGattObservable(BluetoothGatt gatt, GattClient client, Scheduler2 scheduler) {
        this.gatt = gatt;
        this.client = client;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        GattClient client = this.client;
        // Uses the client's scheduler, not the scheduler field; that one is only used for the
        // DisposeTask below.
        var timeoutSingle = client.timer.timeout(0L, TimeUnit.SECONDS, client.scheduler);
        var mapper = new DispatchFactory(23);
        var errorCallback = new BoundCallback(2, this);
        ColorFactory.requireNonNull(observer, "observer is null");

        // Only a NullPointerException may leave; any other failure is wrapped into one
        try {
            var emitter = new Renderer(14, observer, errorCallback);
            try {
                var wrapped = new WrappedSubscriber(1, emitter);
                try {
                    timeoutSingle.subscribe(new MapObserver(wrapped, mapper, 0));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Alignments.throwIfFatal(e);
                    ErrorHooks.onError(e);
                    // Only this innermost catch also passes the error to ErrorHooks before
                    // wrapping it; the Reactive Streams subscribe contract lets only a
                    // NullPointerException escape.
                    var ex = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    ex.initCause(e);
                    throw ex;
                }
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Alignments.throwIfFatal(e);
                var ex = new NullPointerException("subscribeActual failed");
                ex.initCause(e);
                throw ex;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Alignments.throwIfFatal(e);
            var ex = new NullPointerException("subscribeActual failed");
            ex.initCause(e);
            throw ex;
        }

        // Reached only if subscription did not throw; on any failure no DisposeTask is scheduled.
        scheduler.createWorker().schedule(new DisposeTask(3, this));
    }
}
