/*
 * Bundles many unrelated one-argument functions into one class, and the kind given to the
 * constructor picks which body invoke runs. Each case casts its argument to the type it expects,
 * so passing the wrong type fails with a ClassCastException. The groups are: byte-to-hex
 * formatting, copying a share target with a fresh timestamp, yes/no tests over recordings,
 * notifications and candidates, splitting and joining tab-separated pairs, turning errors into
 * messages for the user, choosing phone or TV mode, and passing a value on to registered
 * listeners.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.time.Instant;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextLayoutResult;

public final class MultiplexFunction implements Consumer2 {
    /**
     * Set once at construction; values 0 to 28 select their own case, and any other value runs the
     * listener loop in default.
     */
    public final int kind;

    public MultiplexFunction(int i) {
        this.kind = i;
    }

    @Override // unnamed.Consumer2
    public final Object invoke(Object obj) {
        // Cases 21 and 24 return this value, so they yield null unless their match succeeds.
        Object obj2 = null;
        switch (this.kind) {
            case 0:
                Frame frame = (Frame) obj;
                Modifier modifier = ModifierDefaults.DEFAULT;
                return Unit.INSTANCE;
            case 1:
                ShareTarget shareTarget = (ShareTarget) obj;
                shareTarget.getClass();
                // Instant.toString gives an ISO-8601 UTC text, which fills one slot of
                // copy$default; the mask argument decides which fields keep their old values.
                String instant = Instant.now().toString();
                instant.getClass();
                return ShareTarget.copy$default(shareTarget, null, null, null, null, instant, null, 13823);
            case 2:
                ShareTarget shareTarget2 = (ShareTarget) obj;
                shareTarget2.getClass();
                String instant2 = Instant.now().toString();
                instant2.getClass();
                // Same as case 1 apart from the mask, so a different set of fields is taken from
                // the original.
                return ShareTarget.copy$default(shareTarget2, null, null, null, null, instant2, null, 14079);
            case 3:
                ReportSection reportSection = (ReportSection) obj;
                reportSection.getClass();
                return reportSection.title;
            case 4:
                // Masking with 255 turns a signed byte into the range 0..255, so byte -1 becomes
                // 255 and prints as ff; padLeft to width 2 widens single-digit results such as a,
                // from 10.
                int byteValue = ((Byte) obj).byteValue() & 255;
                ColorFactory.checkRadix(16);
                String num = Integer.toString(byteValue, 16);
                num.getClass();
                return FeatureFlags.padLeft(2, num);
            case 5:
                Object[] objArr = new Object[1];
                Byte b = (Byte) obj;
                objArr[0] = b;
                b.byteValue();
                // %02x on a negative Byte adds 256 first, so -1 gives ff and 10 gives 0a, the same
                // output as cases 4 and 7.
                return String.format("%02x", Arrays.copyOf(objArr, 1));
            case 6:
                // True for every candidate except those of type Excluded, so it can serve as a
                // keep filter.
                return Boolean.valueOf(!((Candidate) obj instanceof Excluded));
            case 7:
                int byteValue2 = ((Byte) obj).byteValue() & 255;
                ColorFactory.checkRadix(16);
                String num2 = Integer.toString(byteValue2, 16);
                num2.getClass();
                return FeatureFlags.padLeft(2, num2);
            case 8:
                TreeNode treeNode = (TreeNode) obj;
                treeNode.getClass();
                return treeNode.label.toString();
            case 9:
                TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
                int i = SectionRenderer.DEFAULT_INDEX;
                return Unit.INSTANCE;
            case 10:
                Long l = (Long) obj;
                l.longValue();
                return l;
            case 11:
                Releasable releasable = (Releasable) obj;
                releasable.release();
                return Unit.INSTANCE;
            case 12:
                PersistentHashMap persistentHashMap = (PersistentHashMap) obj;
                StaticProvidableCompositionLocal staticProvidableCompositionLocal = AndroidCompositionLocals_androidKt.b;
                persistentHashMap.getClass();
                // android.software.leanback is the system feature for TV-style devices; without
                // it, phone mode is returned.
                if (!((Context) AppIcons.get(persistentHashMap, staticProvidableCompositionLocal)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    DeviceType.INSTANCE.getClass();
                    return PhoneMode.PHONE;
                }
                return TvMode.TV;
            case 13:
                FrameHelper.update((Frame) obj, 0);
                return Unit.INSTANCE;
            case 14:
                Throwable th = (Throwable) obj;
                th.getClass();
                int messageFlags = ErrorMessages.FLAGS;
                // A RetryableException carries a server response. The code TRANSCRIPTION_FAILED
                // maps to a fixed message, and any other code passes the server's message through.
                // Other throwables use their own message, or a fixed fallback when that message is
                // null.
                if (th instanceof RetryableException) {
                    ErrorInfo errorInfo = ((RetryableException) th).response;
                    switch (errorInfo.code) {
                        case TRANSCRIPTION_FAILED:
                            return "录音正在处理，请稍后删除";
                        default:
                            return errorInfo.message;
                    }
                }
                String message = th.getMessage();
                return message == null ? "删除录音失败" : message;
            case 15:
                TaskScope taskScope = (TaskScope) obj;
                taskScope.getClass();
                NotificationKind notificationKind = taskScope.notificationKind;
                // True only for the two transcription notification kinds, completed or failed.
                return Boolean.valueOf(notificationKind == NotificationKind.TRANSCRIPTION_COMPLETED || notificationKind == NotificationKind.TRANSCRIPTION_FAILED);
            case 16:
                ((String) obj).getClass();
                return Unit.INSTANCE;
            case 17:
                RecordingSnapshot recordingSnapshot = (RecordingSnapshot) obj;
                recordingSnapshot.getClass();
                // A snapshot counts only when it is not discarded and its state is FINISHED or
                // INTERRUPTED.
                if (!recordingSnapshot.discarded && CollectionBuilders.fromArray(new SessionState[]{SessionState.FINISHED, SessionState.INTERRUPTED}).contains(recordingSnapshot.state)) {
                    return true;
                }
                return false;
            case 18:
                RecordingSnapshot recordingSnapshot2 = (RecordingSnapshot) obj;
                recordingSnapshot2.getClass();
                return Boolean.valueOf(recordingSnapshot2.active);
            case 19:
                Object[] objArr2 = new Object[1];
                Byte b2 = (Byte) obj;
                objArr2[0] = b2;
                b2.byteValue();
                return String.format("%02x", Arrays.copyOf(objArr2, 1));
            case 20:
                ((String) obj).getClass();
                return new Object();
            case 21:
                String str = (String) obj;
                str.getClass();
                // Splits on the first tab. A tab at index 0, a tab as the last character, or no
                // tab at all yields null, so "a\tb" gives the pair (a, b) while "\tb" and "a\t"
                // give null.
                int indexOf$default = FeatureFlags.indexOf$default(str, '\t', 0, 6);
                if (indexOf$default > 0 && indexOf$default != str.length() - 1) {
                    String substring = str.substring(0, indexOf$default);
                    String substring2 = str.substring(indexOf$default + 1);
                    obj2 = new Pair3(substring, substring2);
                }
                return obj2;
            case 22:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                // The reverse of case 21: key and value are joined around a tab.
                return JsonPartBuilder.join((String) entry.getKey(), "\t", (String) entry.getValue());
            case 23:
                Subscribable subscribable = (Subscribable) obj;
                subscribable.getClass();
                Subscription subscription = (Subscription) subscribable;
                // Marks the subscription inactive before releasing its resources, and always
                // returns false.
                subscription.active = false;
                AppUtils.releaseResources(subscription);
                return false;
            case 24:
                CoroutineContext.Element keyedItem = (CoroutineContext.Element) obj;
                // Returns the element only when it is a continuation interceptor, and null for any
                // other element.
                if (keyedItem instanceof ContinuationInterceptor) {
                    obj2 = (ContinuationInterceptor) keyedItem;
                }
                return obj2;
            case 25:
                String str2 = (String) obj;
                if (str2 != null) {
                    // Adds a length prefix, so "abc" becomes "3:abc". Null becomes "-1:", which no
                    // real string can produce.
                    return str2.length() + ":" + str2;
                }
                return "-1:";
            case 26:
                Object[] objArr3 = new Object[1];
                Byte b3 = (Byte) obj;
                objArr3[0] = b3;
                b3.byteValue();
                return String.format("%02x", Arrays.copyOf(objArr3, 1));
            case 27:
                PackedOffset packedOffset = (PackedOffset) obj;
                float defaultDimension = DimensionDefaults.DEFAULT;
                return Unit.INSTANCE;
            case 28:
                WindowState windowState = (WindowState) obj;
                return true;
            default:
                // Listeners run in list order on the caller's thread while the registry lock is
                // held; the size is read once, inside the lock.
                synchronized (SnapshotRegistry.lock) {
                    List list = SnapshotRegistry.listeners;
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ((Consumer2) list.get(i2)).invoke(obj);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
