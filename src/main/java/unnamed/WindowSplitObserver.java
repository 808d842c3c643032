/*
 * Splits an upstream sequence into consecutive windows, each a UnicastSubject emitted downstream.
 * Every event goes into one queue, and a drain loop, guarded by this object's atomic counter,
 * processes it on one thread at a time. WINDOW_MARKER entries complete the current window and open
 * the next. pending counts this observer plus each open window; run and dispose decrement it, and
 * the upstream is disposed when it reaches zero. Errors are collected in errors and delivered to
 * the open window and downstream once done is set.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subjects.UnicastSubject;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class WindowSplitObserver extends AtomicInteger implements Observer, Disposable, Runnable {
    public static final Object WINDOW_MARKER = new Object();
    public final Observer downstream;
    public final BoundaryObserver boundary;
    public final int windowSize;
    public final AtomicReference upstream = new AtomicReference();
    /**
     * It starts at 1 for this observer itself; each window opened in drain adds one, and that
     * window's termination callback run removes one.
     */
    public final AtomicInteger pending = new AtomicInteger(1);
    public final TaggedWrapper queue = new TaggedWrapper(10);
    public final AtomicThrowable errors = new AtomicThrowable();
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public UnicastSubject window;
    public volatile boolean done;

    public WindowSplitObserver(Observer downstream, int i) {
        this.downstream = downstream;
        this.windowSize = i;
        this.boundary = new BoundaryObserver(this);
    }

    @Override // unnamed.Disposable
    public final void dispose() {
        // Only the first dispose takes effect. The upstream is released only when no window is
        // still open, so open windows keep receiving values.
        if (this.cancelled.compareAndSet(false, true)) {
            this.boundary.dispose();
            if (this.pending.decrementAndGet() == 0) {
                DisposableHelper.dispose(this.upstream);
            }
        }
    }

    public final void drain() {
        boolean isEmpty;
        // Only the caller that moves the counter from 0 enters the loop; other callers leave a
        // missed count for it to process.
        if (getAndIncrement() != 0) {
            return;
        }
        int i = 1;
        Observer downstream = this.downstream;
        TaggedWrapper taggedWrapper = this.queue;
        AtomicThrowable errorCollector = this.errors;
        // The loop exits once pending reaches 0, after dispose and the end of every window; the
        // queue and window are then dropped.
        while (this.pending.get() != 0) {
            UnicastSubject current = this.window;
            boolean z = this.done;
            // Once done is set with a collected error, queued values are dropped and both the
            // window and downstream get the error at once.
            if (z && errorCollector.get() != null) {
                taggedWrapper.clear();
                Throwable error = errorCollector.terminate();
                if (current != null) {
                    this.window = null;
                    current.onError(error);
                }
                downstream.onError(error);
                return;
            }
            Object objPoll = taggedWrapper.poll();
            if (objPoll == null) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }
            // With done set and an empty queue the sequence ends; terminate returns null when no
            // error was recorded, which means completion.
            if (z && isEmpty) {
                Throwable error2 = errorCollector.terminate();
                if (error2 == null) {
                    if (current != null) {
                        this.window = null;
                        current.onComplete();
                    }
                    downstream.onComplete();
                    return;
                }
                if (current != null) {
                    this.window = null;
                    current.onError(error2);
                }
                downstream.onError(error2);
                return;
            }
            if (isEmpty) {
                // Example: counter 3 with i 1 leaves 2, so the loop runs again, and the next empty
                // pass subtracts 2 to reach 0 and exit.
                int i2 = -i;
                i = addAndGet(i2);
                if (i == 0) {
                    return;
                }
            } else if (objPoll != WINDOW_MARKER) {
                current.onNext(objPoll);
            } else {
                if (current != null) {
                    this.window = null;
                    current.onComplete();
                }
                // After dispose no new window opens, though a marker still completes the current
                // one.
                if (!this.cancelled.get()) {
                    // This observer is the window's termination callback, so run decrements
                    // pending when the window ends.
                    UnicastSubject nextWindow = UnicastSubject.create(this.windowSize, this);
                    this.window = nextWindow;
                    this.pending.getAndIncrement();
                    downstream.onNext(nextWindow);
                }
            }
        }
        taggedWrapper.clear();
        this.window = null;
    }

    @Override // unnamed.Disposable
    public final boolean isDisposed() {
        return this.cancelled.get();
    }

    @Override // unnamed.Downstream
    public final void onComplete() {
        this.boundary.dispose();
        this.done = true;
        drain();
    }

    @Override // unnamed.Downstream
    public final void onError(Throwable th) {
        this.boundary.dispose();
        if (this.errors.addThrowable(th)) {
            this.done = true;
            drain();
        } else {
            RxJavaPlugins.onError(th);
        }
    }

    @Override // unnamed.Downstream
    public final void onNext(Object obj) {
        this.queue.offer(obj);
        drain();
    }

    @Override // unnamed.Downstream
    public final void onSubscribe(Disposable disposable) {
        if (DisposableHelper.setOnce(this.upstream, disposable)) {
            // The first marker opens the initial window as soon as the upstream is set.
            this.queue.offer(WINDOW_MARKER);
            drain();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.pending.decrementAndGet() == 0) {
            DisposableHelper.dispose(this.upstream);
        }
    }
}
