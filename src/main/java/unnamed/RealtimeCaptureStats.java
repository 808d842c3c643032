/*
 * Holds callback counters and timestamps for a realtime capture session and turns them into
 * events. snapshotFields builds a map of the current values with a derived span, and reportCapture
 * dispatches a REALTIME_CAPTURE event. That event combines the map with a reasonCode and extra
 * fields. The constructor registers snapshotFields with the dispatcher under "realtimeIngress".
 * Both methods synchronize on the instance, so a snapshot never sees a half-finished report.
 */
package unnamed;

import java.time.Instant;
import java.util.Collections;
import java.util.Map;

import kotlin.Pair;

public final class RealtimeCaptureStats {
    public long sdkCallbackCount;
    public long sdkCallbackBytes;
    public long ignoredNoWriterBytes;
    public Long firstSdkCallbackNanos;
    public Long lastSdkCallbackNanos;
    public Long firstSdkCallbackAtMillis;
    public Long lastSdkCallbackAtMillis;
    public Long lastEventTime;
    public String sessionId;
    public final EventDispatcher eventSink;
    public final ClockSource clock;

    public final synchronized void reportCapture(String str, Map map) {
        str.getClass();
        // Nothing is sent when no callbacks were counted and no extra fields were given.
        if (this.sdkCallbackCount != 0 || !map.isEmpty()) {
            try {
                // Fields are merged in this order: snapshot, reasonCode, then the caller's map.
                // Any throwable from building or dispatching the event is swallowed, so callers
                // never see it.
                this.eventSink.dispatch(new ServiceEvent(SessionEventType.REALTIME_INGRESS, this.sessionId, null, "REALTIME_CAPTURE", null, null, null, MapUtils.merge(MapUtils.merge(snapshotFields(), Collections.singletonMap("reasonCode", str)), map), null, 28649));
            } catch (Throwable unused) {
            }
        }
    }

    public final synchronized Map snapshotFields() {
        Long l;
        Number number = this.firstSdkCallbackNanos;
        if (number != null) {
            long longValue = number.longValue();
            Number number2 = this.lastSdkCallbackNanos;
            if (number2 != null) {
                // Nanoseconds become whole milliseconds by truncating division: a first value of
                // 1,000,000,000 and a last of 3,500,000,000 give 2500.
                l = (number2.longValue() - longValue) / 1000000L;
            } else {
                // Once the first timestamp is set, the last must be set too; otherwise the
                // snapshot fails with IllegalArgumentException.
                throw new IllegalArgumentException("Required value was null.");
            }
        } else {
            l = null;
        }
        return MapUtils.toMap(new Pair("sessionId", this.sessionId), new Pair("sdkCallbackCount", Long.valueOf(this.sdkCallbackCount)), new Pair("sdkCallbackBytes", Long.valueOf(this.sdkCallbackBytes)), new Pair("ignoredNoWriterBytes", Long.valueOf(this.ignoredNoWriterBytes)), new Pair("firstSdkCallbackAtMillis", this.firstSdkCallbackAtMillis), new Pair("lastSdkCallbackAtMillis", this.lastSdkCallbackAtMillis), new Pair("callbackSpanMillis", l), new Pair("observedAt", Instant.now().toString()));
    }

    public RealtimeCaptureStats(EventDispatcher eventDispatcher) {
        SystemClockSource clockSource = SystemClockSource.INSTANCE;
        this.eventSink = eventDispatcher;
        this.clock = clockSource;
        // snapshotFields is registered by method reference before the constructor returns.
        eventDispatcher.registerSink("realtimeIngress", new CoroutineAction(0, this, RealtimeCaptureStats.class, "snapshotFields", "snapshotFields()Ljava/util/Map;", 0, 0, 26));
    }
}
