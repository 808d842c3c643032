/*
 * Shares one upstream subscription among many observers through a single current PublishConnection
 * held in an atomic reference. subscribeActual finds or installs a connection and adds the
 * observer's InnerSubscription to the connection's copy-on-write array. If that connection has
 * already finished, it replays the terminal event instead. subscribeConsumer finds or installs a
 * live connection, hands it to the consumer, and subscribes it to the parent only when its
 * shouldConnect flag first flips. remove clears the reference only while it still holds the given
 * connection.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.ExceptionHelper;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSource extends Observable implements ResettableConnectable {
    public final AtomicReference current = new AtomicReference();
    public final ObservableSource parent;

    public PublishSource(ObservableSource baseTask) {
        this.parent = baseTask;
    }

    @Override // unnamed.BaseObservable
    public final void subscribeActual(Observer downstream) {
        PublishConnection connection;
        outer:
        while (true) {
            AtomicReference atomicReference = this.current;
            connection = (PublishConnection) atomicReference.get();
            // Any existing connection is reused here, even a disposed one; subscribeConsumer
            // instead replaces disposed ones.
            if (connection != null) {
                break;
            }
            PublishConnection fresh = new PublishConnection(atomicReference);
            // The CAS is retried while the reference still holds the value read. If another thread
            // installed a connection, the outer loop reads that one instead.
            do {
                if (atomicReference.compareAndSet(connection, fresh)) {
                    connection = fresh;
                    break outer;
                }
            } while (atomicReference.get() == connection);
        }
        InnerSubscription inner = new InnerSubscription(downstream, connection);
        downstream.onSubscribe(inner);
        InnerSubscription[] subscribers;
        InnerSubscription[] updated;
        do {
            subscribers = (InnerSubscription[]) connection.get();
            // A terminated connection replays its stored error, or completion when there is none,
            // and the observer is never added.
            if (subscribers == PublishConnection.TERMINATED) {
                Throwable error = connection.error;
                if (error != null) {
                    downstream.onError(error);
                    return;
                }
                downstream.onComplete();
                return;
            }
            int length = subscribers.length;
            updated = new InnerSubscription[length + 1];
            System.arraycopy(subscribers, 0, updated, 0, length);
            updated[length] = inner;
        } while (!connection.compareAndSet(subscribers, updated));
        // If the observer disposed itself during the add, it is taken out again so the array does
        // not keep it.
        if (inner.isDisposed()) {
            connection.remove(inner);
        }
    }

    @Override // unnamed.ResettableConnectable
    public final void remove(Disposable disposable) {
        PublishConnection connection = (PublishConnection) disposable;
        AtomicReference atomicReference;
        do {
            atomicReference = this.current;
            // A connection that was already replaced is left alone, so a newer connection survives
            // an old removal.
            if (atomicReference.compareAndSet(connection, null)) {
                return;
            }
        } while (atomicReference.get() == connection);
    }

    @Override // unnamed.ResettableConnectable
    public final void subscribeConsumer(ErrorConsumer errorConsumer) {
        PublishConnection connection;
        outer:
        while (true) {
            AtomicReference atomicReference = this.current;
            connection = (PublishConnection) atomicReference.get();
            if (connection != null && !connection.isDisposed()) {
                break;
            }
            PublishConnection fresh = new PublishConnection(atomicReference);
            do {
                if (atomicReference.compareAndSet(connection, fresh)) {
                    connection = fresh;
                    break outer;
                }
            } while (atomicReference.get() == connection);
        }
        AtomicBoolean shouldConnect = connection.shouldConnect;
        boolean doConnect = false;
        // Reading the flag before the CAS avoids a write once connected; only the caller that
        // flips it from false to true subscribes the parent.
        if (!shouldConnect.get() && shouldConnect.compareAndSet(false, true)) {
            doConnect = true;
        }
        try {
            // The consumer gets the connection before the parent is subscribed. A throw from
            // accept goes through Alignments.rethrowFatal and is then rethrown wrapped, so the
            // parent is not subscribed in that call.
            errorConsumer.accept(connection);
        } catch (Throwable th) {
            Alignments.rethrowFatal(th);
            throw ExceptionHelper.wrapOrThrow(th);
        }
        if (doConnect) {
            this.parent.subscribe(connection);
        }
    }
}
