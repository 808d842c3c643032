/*
 * Wraps one delegate object whose type depends on the kind, and most methods cast that delegate to
 * the type they expect, so a method works only on an instance built with the matching kind or
 * delegate. Constructors either take the delegate ready-made or build it from the kind. The
 * methods forward Rx signals to a holder's observer and keep a depth-sorted set of layout nodes.
 * They also carry pointer state from one event batch to the next, schedule lazy-list prefetch, log
 * profile-install results and block a thread until a flag is released.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.widget.EditText;
import android.widget.Magnifier;
import android.widget.TextView;

import androidx.collection.LongSparseArray;
import androidx.compose.ui.node.DepthSortedSet;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.profileinstaller.ProfileInstallReceiver;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;

import bleshadow.javax.inject.Provider;
import io.reactivex.Emitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.CancellableDisposable;
import io.reactivex.internal.disposables.DisposableHelper;

public class MultiStore implements ErrorConsumer, Subscriber, Emitter, Receiver, SubscriberCallback {
    // selects which of the merged variants this instance is
    public final int kind;
    /**
     * Each method casts this to its own expected type, so calling a method meant for another kind
     * throws ClassCastException at that cast.
     */
    public Object delegate;
    /**
     * As Compose's DragAndDropEvent (DensityUtil's dragPosition): the platform DragEvent it wraps.
     */
    public Object event;

    /**
     * The caller must pair the kind with a delegate of the type that the intended methods cast to.
     */
    public MultiStore(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }

    public MultiStore(TextView textView) {
        this.kind = 4;
        this.delegate = new EmojiInputHelper(textView);
    }

    public MultiStore(EditText editText) {
        this.kind = 3;
        this.delegate = new LocationModeMonitor(editText);
    }

    /**
     * Kind 2 returns before any assignment, leaving the delegate null like kind 5, and every
     * unlisted kind, 0 among them, gets a DepthSortedSet.
     */
    public MultiStore(int i) {
        this.kind = i;
        switch (i) {
            case 2:
                return;
            case 5:
                this.delegate = null;
                return;
            case 15:
                ManagedValuesStore managedValuesStore = new ManagedValuesStore();
                this.delegate = managedValuesStore;
                // Entry work runs only when the store is not already in composition: a warning is
                // logged if it was entered before, then the store is cleared and marked as
                // entered.
                if (!managedValuesStore.inComposition) {
                    if (managedValuesStore.entered) {
                        Logger2.warn("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    managedValuesStore.clear();
                    managedValuesStore.entered = true;
                    return;
                }
                return;
            case 23:
                this.delegate = new PriorityBlockingQueue();
                return;
            case 25:
                this.delegate = new LogConfig(7);
                return;
            case 27:
                this.delegate = new LongSparseArray(10);
                return;
            case 29:
                this.delegate = new AtomicBoolean(false);
                return;
            default:
                this.delegate = new DepthSortedSet(Defaults4.DEFAULT);
                return;
        }
    }

    /**
     * Completion goes straight to the holder's observer; onNext and onError below forward the same
     * way.
     */
    @Override
    public void onComplete() {
        ((SubjectHolder) this.delegate).observer.onComplete();
    }

    /**
     * The passed value is ignored; only the Task delegate runs.
     */
    @Override
    public void accept(Object obj) {
        ((Task) this.delegate).run();
    }

    /**
     * An unattached node is reported through Assertions.fail before the set sees it.
     */
    public void addNode(LayoutNode layoutNode) {
        if (!layoutNode.isAttached()) {
            Assertions.fail("DepthSortedSet.add called on an unattached node");
        }
        ((DepthSortedSet) this.delegate).add(layoutNode);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // replace stores the new disposable in the holder without disposing the one it held
        // before.
        DisposableHelper.replace((SubjectHolder) this.delegate, disposable);
    }

    /**
     * Maps a profile-install result code to its name, logs it, and then stores the code on the
     * receiver delegate.
     */
    public void logInstallResult(int i, Object obj) {
        String str;
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            // Code 9 and any unlisted code get no name, but they are still logged and still stored
            // as the result code.
            case 9:
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Only the failure codes 6, 7 and 8 log at error level and cast obj to the Throwable they
        // attach; for every other code obj is not read.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) this.delegate).setResultCode(i);
    }

    /**
     * Pairs each incoming item with the state stored under the same id on the previous call, then
     * updates that stored state for the next call.
     */
    public KeyedItems reconcileItems(ItemSource itemSource, AndroidComposeView androidComposeView) {
        LongSparseArray longSparseMap = (LongSparseArray) this.delegate;
        List items = itemSource.items;
        LongSparseArray longSparseMap2 = new LongSparseArray(items.size());
        int size = items.size();
        for (int i = 0; i < size; i++) {
            ItemState itemState = (ItemState) items.get(i);
            long j = itemState.id;
            PointerData timeRange = (PointerData) longSparseMap.get(j);
            // With no stored entry, the item's own uptime and position serve as the previous
            // values and previous-down is false; otherwise these come from the entry, with its
            // screen position passed through androidComposeView.C.
            long j2 = timeRange == null ? itemState.uptime : timeRange.uptime;
            boolean z = timeRange != null && timeRange.down;
            long j3 = timeRange == null ? itemState.position : androidComposeView.C(timeRange.positionOnScreen);
            long j4 = itemState.id;
            longSparseMap2.put(j4, new ItemInfo(j4, itemState.uptime, itemState.position, itemState.down, itemState.pressure, j2, j3, z, itemState.type, itemState.historical, itemState.scrollDelta, itemState.originalEventPosition, itemState.panOffset, itemState.scaleFactor));
            // Entries live only while the pointer is down: a first down for id 3 stores an entry,
            // and the following up event reads it as the previous state and removes it, so the
            // next down starts fresh.
            if (itemState.down) {
                longSparseMap.put(j, new PointerData(itemState.uptime, itemState.positionOnScreen, itemState.down));
            } else {
                longSparseMap.remove(j);
            }
        }
        // The returned map holds one ItemInfo per id; if an id repeats within a batch, the later
        // ItemInfo overwrites the earlier one.
        return new KeyedItems(8, longSparseMap2, itemSource);
    }

    /**
     * Uses the same attachment check as addNode and returns whether the set held the node.
     */
    public boolean removeNode(LayoutNode layoutNode) {
        if (!layoutNode.isAttached()) {
            Assertions.fail("DepthSortedSet.remove called on an unattached node");
        }
        return ((DepthSortedSet) this.delegate).remove(layoutNode);
    }

    public void notifyViewVisibility(View view, int i, boolean z) {
        ((AutofillManager) this.delegate).notifyViewVisibilityChanged(view, i, z);
    }

    /**
     * Reads the lazy value with the current scope entered, builds a prefetch request for index i
     * and hands it to the prefetcher's executor; with no prefetcher nothing is scheduled and
     * Alignments2.EMPTY is returned.
     */
    public static LazyItem scheduleLazyPrefetch(MultiStore multiStore, int i) {
        LazyState lazyState = (LazyState) multiStore.delegate;
        Scope currentScope = MoreIcons.currentScope();
        ScopeObserver observer;
        if (currentScope != null) {
            observer = currentScope.consumer();
        } else {
            observer = null;
        }
        Scope enter = MoreIcons.enter(currentScope);
        LazyValue lazyValue;
        // The finally block restores the previous scope even if getValue throws, so the caller's
        // scope state is never left changed.
        try {
            lazyValue = (LazyValue) lazyState.provider.getValue();
        } finally {
            MoreIcons.restore(currentScope, enter, observer);
        }
        LazyLayoutInfo lazyLayoutInfo = lazyState.layoutInfo;
        long j = lazyValue.size;
        boolean z = lazyState.reverse;
        ItemScope itemScope = new ItemScope(i, lazyValue);
        Prefetcher prefetcher = lazyLayoutInfo.prefetcher;
        if (prefetcher != null) {
            ApiRequest direction = lazyLayoutInfo.request;
            PrefetchExecutor unit = (PrefetchExecutor) prefetcher.executor;
            boolean z2 = unit instanceof FrameWorker;
            PrefetchRequest prefetchRequest = new PrefetchRequest(prefetcher, i, direction, itemScope);
            // The request's constraints come from the lazy value's size read earlier.
            prefetchRequest.constraints = new Constraints2(j);
            if (z2) {
                // A FrameWorker queues the request as a task tagged 1 when the layout is reversed
                // and 0 otherwise; only a task queued while scheduled is false posts the worker to
                // its handler, and later tasks just join the queue.
                if (z) {
                    FrameWorker frameWorker = (FrameWorker) unit;
                    frameWorker.queue.add(new PrefetchTask(1, prefetchRequest));
                    if (!frameWorker.scheduled) {
                        frameWorker.scheduled = true;
                        frameWorker.handler.post(frameWorker);
                    }
                } else {
                    FrameWorker frameWorker2 = (FrameWorker) unit;
                    frameWorker2.queue.add(new PrefetchTask(0, prefetchRequest));
                    if (!frameWorker2.scheduled) {
                        frameWorker2.scheduled = true;
                        frameWorker2.handler.post(frameWorker2);
                    }
                }
            } else {
                // Any other executor receives the request directly through execute.
                unit.execute(prefetchRequest);
            }
            AppIcons.trace("compose:lazy:schedule_prefetch:index", i);
            return prefetchRequest;
        }
        return Alignments2.EMPTY;
    }

    @Override
    public void observeLocationMode(CallbackObserver callbackObserver) {
        LocationModeMonitor locationModeMonitor = (LocationModeMonitor) this.delegate;
        boolean isActive = ((StatusProvider) locationModeMonitor.statusProvider).isActive();
        ModeReceiver modeReceiver = new ModeReceiver(this, callbackObserver);
        callbackObserver.onNext(Boolean.valueOf(isActive));
        ((Context) locationModeMonitor.context).registerReceiver(modeReceiver, new IntentFilter("android.location.MODE_CHANGED"));
        // setOnce binds a CancellableDisposable around Callback(1, this, modeReceiver), so
        // disposing the observer's link runs that callback's cancel.
        DisposableHelper.setOnce(callbackObserver, new CancellableDisposable(new Callback(1, this, modeReceiver)));
    }

    /**
     * Formats a message saying the characteristic's property mask matches none of mask i, showing
     * each mask as described by the recorder adapter and as a decimal; for example, properties 2
     * and required 8 appear as (2) and (8).
     */
    public String formatPropertyMismatch(BluetoothGattCharacteristic bluetoothGattCharacteristic, int i) {
        Locale locale = Locale.getDefault();
        bluetoothGattCharacteristic.getUuid();
        ComposedModifier.ensureInit();
        return String.format(locale, "Characteristic %s supports properties: %s (%d) does not have any property matching %s (%d)", "...", ((RecorderAdapter) this.delegate).describeProperties(bluetoothGattCharacteristic.getProperties()), Integer.valueOf(bluetoothGattCharacteristic.getProperties()), ((RecorderAdapter) this.delegate).describeProperties(i), Integer.valueOf(i));
    }

    @Override
    public void onNext(Object obj) {
        ((SubjectHolder) this.delegate).observer.onNext(obj);
    }

    @Override
    public void onError(Throwable th) {
        ((SubjectHolder) this.delegate).observer.onError(th);
    }

    /**
     * Sets the flag under this object's lock; only the call that flips it from false sends a
     * notify, and later calls do nothing.
     */
    public synchronized void release2() {
        AtomicBoolean atomicBoolean = (AtomicBoolean) this.delegate;
        if (atomicBoolean.compareAndSet(false, true)) {
            notify();
        }
    }

    /**
     * Blocks while the flag is false and rechecks it after each wake; an interrupt is logged only
     * if the flag is still false, and then waiting resumes.
     */
    public synchronized void awaitRelease2() {
        while (!((AtomicBoolean) this.delegate).get()) {
            try {
                wait();
            } catch (InterruptedException e) {
                if (!((AtomicBoolean) this.delegate).get()) {
                    Logging.error(5, e, "Queue's awaitRelease() has been interrupted abruptly while it wasn't released by the release() method.");
                }
            }
        }
    }

    @Override
    public Object get() {
        // Kind 8 wraps the provider's payload in a new kind-7 MultiStore; every other kind reads
        // its DependencySource and returns a new Result.
        int i = this.kind;
        if (i != 8) {
            Dependency dependency = (Dependency) ((DependencySource) this.delegate).get();
            return new Result();
        }
        return new MultiStore(7, (Payload) ((Provider) this.delegate).get());
    }

    @Override
    public String toString() {
        // Kind 0 prints the DepthSortedSet, kind 17 a LoggerSetup summary that includes the
        // LogConfig delegate, and other kinds the default Object form.
        int i = this.kind;
        if (i != 0) {
            if (i != 17) {
                return super.toString();
            }
            return "LoggerSetup{logLevel=" + Integer.MAX_VALUE + ", macAddressLogSetting=" + Integer.MAX_VALUE + ", uuidLogSetting=" + Integer.MAX_VALUE + ", shouldLogAttributeValues=false, shouldLogScannedPeripherals=true, logger=" + ((LogConfig) this.delegate) + '}';
        }
        return ((DepthSortedSet) this.delegate).toString();
    }

    // width in the high 32 bits, height in the low 32 bits
    public long magnifierSize() {
        Magnifier magnifier = (Magnifier) this.delegate;
        // Masking the height keeps a negative value from sign-extending into the width bits; width
        // 200 and height 50 give (200 << 32) | 50.
        return (magnifier.getHeight() & 4294967295L) | ((long) magnifier.getWidth() << 32);
    }

    /**
     * The high and low 32 bits of j hold the float bit patterns of the x and y coordinates passed
     * to show.
     */
    public void showMagnifier(long j, long j2) {
        ((Magnifier) this.delegate).show(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (4294967295L & j)));
    }

    /**
     * The object that the factory kinds of get() make after reading their dependency; which class
     * it is, the shrunk lines don't show (only that it takes no argument). Kept inside MultiStore so
     * that the name hides no other Result (kotlin.Result) in the package.
     */
    public static final class Result {
    }
}
