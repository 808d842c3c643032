/*
 * Reacts to lifecycle events in one of two ways chosen by kind, and reads its four untyped slots
 * differently in each. For kind 0 the slots are a result registry, a key, a callback and a
 * contract. On start it registers a launcher under the key and delivers any result that was held
 * for it. On stop it drops the launcher, and on destroy it unregisters the key. Every other kind
 * treats the slots as a recorder, a pending store, a delayed task and a status holder, and tears
 * them down on stop.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;

public final class LifecycleObserverAdapter implements LifecycleObserver {
    /**
     * Only the value 0 takes the registry branch; every other value takes the recorder branch in
     * default.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public LifecycleObserverAdapter(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void onStateChanged(LifecycleRegistry source, LifecycleEvent event) {
        switch(this.kind) {
            case 0:  {
                ResultCallback resultCallback;
                Bundle storedState;
                ResultPayload resultPayload;
                ResultRegistry registry = (ResultRegistry) this.first;
                Map map = registry.launchers;
                String key = (String) this.second;
                resultCallback = (ResultCallback) this.third;
                IntentContract contract = (IntentContract) this.fourth;
                if (LifecycleEvent.ON_START == event) {
                    storedState = registry.savedState;
                    LinkedHashMap pendingResults = registry.pendingResults;
                    map.put(key, new Launcher(contract, resultCallback));
                    // The held result is removed before the callback runs, so it is delivered once
                    // and not again on a later start.
                    if (pendingResults.containsKey(key)) {
                        Object payload = pendingResults.get(key);
                        pendingResults.remove(key);
                        resultCallback.onResult(payload);
                    }
                    // A result kept in the saved bundle is stored as raw data plus a result code,
                    // so the contract parses it before delivery; removing the key first stops a
                    // second start from replaying it.
                    resultPayload = (ResultPayload)StreamUtils.getParcelable(key, storedState);
                    if (resultPayload != null) {
                        storedState.remove(key);
                        resultCallback.onResult(contract.parseResult(resultPayload.data, resultPayload.resultCode));
                    }
                    return;
                } else {
                    if (LifecycleEvent.ON_STOP == event) {
                        // Stopping only drops the launcher and leaves the key registered; only
                        // ON_DESTROY calls unregister.
                        map.remove(key);
                        return;
                    } else {
                        if (LifecycleEvent.ON_DESTROY == event) {
                            registry.unregister(key);
                            return;
                        }
                    }
                }
                break;
            }
            default:{
                AudioRecorder2 recorder = (AudioRecorder2) this.first;
                PendingStore pendingStore = (PendingStore) this.second;
                DelayedTask delayedTask = (DelayedTask) this.third;
                MutableLiveData0 mutableLiveData0 = (MutableLiveData0) this.fourth;
                if (event == LifecycleEvent.ON_STOP) {
                    recorder.release();
                    pendingStore.clear();
                    delayedTask.setDelay(0L);
                    // Only the Recording and Draft statuses are reset to Idle; any other status is
                    // left unchanged.
                    if ((UploadStatus) mutableLiveData0.getValue() == UploadStatus.Recording || (UploadStatus) mutableLiveData0.getValue() == UploadStatus.Draft) {
                        mutableLiveData0.setValue(UploadStatus.Idle);
                    }
                }
            }
        }
    }
}
