/*
 * Four coroutine bodies share one class, chosen by variant. Variant 0 applies a connection stage
 * to an AssistantChatController, 1 passes two tasks to lc.O on the calling scope, 2 dispatches a
 * service event, and any other value settles a voice enrollment upload. invoke builds a fresh
 * instance through create, which copies the L$ fields for the same variant, and runs invokeSuspend
 * on that copy rather than on this instance. Only variant 1 returns what invokeSuspend returns;
 * the others return Unit.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class SuspendActionLambda extends SuspendLambdaBase implements Function2, xz0 {
    /**
     * Selects the body in invoke, create and invokeSuspend; variants 1 and 2 are set by their own
     * constructors, the others by the general constructor.
     */
    public final int variant;
    /**
     * Not final because variant 1 leaves it unset in its constructor, and create then fills it
     * with the scope passed in.
     */
    public Object L$0;
    public final Object L$1;
    public final Object L$2;
    public final Object L$3;
    public final Object L$4;

    public SuspendActionLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.L$0 = obj;
        this.L$1 = obj2;
        this.L$2 = obj3;
        this.L$3 = obj4;
        this.L$4 = obj5;
    }

    public SuspendActionLambda(TaskHost taskHost, TaskConfig taskConfig, TaskState taskState, TaskOptions taskOptions, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.L$1 = taskHost;
        this.L$2 = taskConfig;
        this.L$3 = taskState;
        this.L$4 = taskOptions;
    }

    /**
     * Stores the event type in L$3 and the three strings in L$1, L$2 and L$4; create and
     * invokeSuspend read them from these same slots, so the mapping must stay in step across all
     * three.
     */
    public SuspendActionLambda(EventDispatcher recorderSession, SessionEventType sessionEventType, String str, String str2, String str3, Continuation continuation) {
        super(2, continuation);
        this.variant = 2;
        this.L$0 = recorderSession;
        this.L$3 = sessionEventType;
        this.L$1 = str;
        this.L$2 = str2;
        this.L$4 = str3;
    }

    /** The shrunk Function2's name for invoke (LaunchedEffect's block, as RecordScreen hands variant 3). */
    public final Object h(Object obj, Object obj2) {
        return invoke(obj, obj2);
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Unit unit = Unit.INSTANCE;
                ((SuspendActionLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((SuspendActionLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 2:
                Unit unit2 = Unit.INSTANCE;
                ((SuspendActionLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit2);
                return unit2;
            default:
                Unit unit3 = Unit.INSTANCE;
                ((SuspendActionLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override // unnamed.SuspendLambdaBase
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.variant) {
            case 0:
                // Variants 0 and 3 go through the general constructor with their own variant
                // number, so the copy keeps the same body.
                return new SuspendActionLambda((AssistantChatController) this.L$0, (String) this.L$1, (String) this.L$2, (ConnectionState2) this.L$3, (RealtimeAsrSession) this.L$4, continuation, 0);
            case 1:
                SuspendActionLambda suspendActionLambda = new SuspendActionLambda((TaskHost) this.L$1, (TaskConfig) this.L$2, (TaskState) this.L$3, (TaskOptions) this.L$4, continuation);
                // The scope handed to invoke becomes L$0 of the copy, which invokeSuspend later
                // uses for both lc.O calls.
                suspendActionLambda.L$0 = obj;
                return suspendActionLambda;
            case 2:
                return new SuspendActionLambda((EventDispatcher) this.L$0, (SessionEventType) this.L$3, (String) this.L$1, (String) this.L$2, (String) this.L$4, continuation);
            default:
                return new SuspendActionLambda((VoiceEnrollmentViewModel) this.L$0, (MessageSource) this.L$1, (SnapshotStateList) this.L$2, (MutableState) this.L$3, (MutableLongState) this.L$4, continuation, 3);
        }
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                Unit unit = Unit.INSTANCE;
                ResultUtils.throwOnFailure(obj);
                AssistantChatController assistantChatController = (AssistantChatController) this.L$0;
                ConversationDetail e = assistantChatController.currentSession();
                // The update applies only while the current session's conversation id matches L$1
                // and the current request id matches L$2. A stage that arrives for an older
                // conversation or request is dropped without touching the controller. With no
                // current session, null is compared against L$1.
                if (ColorFactory.areEqual(e != null ? e.getConversationId() : null, (String) this.L$1) && ColorFactory.areEqual(assistantChatController.currentRequestId, (String) this.L$2)) {
                    ConnectionState2 newStage = (ConnectionState2) this.L$3;
                    assistantChatController.setStage(newStage);
                    // Stages with ordinal 0 or 1 only record the stage; any ordinal beyond 5 goes
                    // to ErrorReporter.noWhenBranchMatched, and the body returns null.
                    switch (newStage.ordinal()) {
                        case 0:
                        case 1:
                            break;
                        case 2:
                            // isPaused makes this branch act only once. The first time, it cancels
                            // any earlier silenceTimer before replacing it, sets the elapsed value
                            // to the session's maxDurationMs, and stores as the new silenceTimer
                            // the Job that lc.O returns for a ListenTimeoutLoop on the current
                            // request id.
                            if (!assistantChatController.isPaused) {
                                assistantChatController.isPaused = true;
                                long j = ((RealtimeAsrSession) this.L$4).maxDurationMs;
                                Job job = assistantChatController.silenceTimer;
                                if (job != null) {
                                    job.cancel(null);
                                }
                                assistantChatController.setElapsed(j);
                                assistantChatController.silenceTimer = lc.O(assistantChatController.coroutineScope, null, null, (Function2) (s, c) -> new ListenTimeoutLoop(assistantChatController, (String) this.L$2, j).run((Continuation) c), 3);
                                break;
                            }
                            break;
                        case 3:
                            assistantChatController.closeSocket();
                            break;
                        case 4:
                            UserNotifier messageNotifier = assistantChatController.messageNotifier;
                            if (ColorFactory.areEqual(assistantChatController.currentRequestId, (String) this.L$2)) {
                                assistantChatController.closeSocket();
                                assistantChatController.socketSession = null;
                                // isStopping and isFinishing are read before the reset below
                                // clears them, because they choose the follow-up. A stop restores
                                // the saved draft and shows a message that sending was cancelled.
                                // A finish with non-blank input sends that input. A finish with
                                // blank input shows a message that no speech was recognized and
                                // asks the user to retry.
                                boolean z = assistantChatController.isStopping;
                                boolean z2 = assistantChatController.isFinishing;
                                if (z) {
                                    assistantChatController.setInputText(assistantChatController.inputDraft);
                                }
                                assistantChatController.currentCall = null;
                                assistantChatController.currentRequestId = null;
                                assistantChatController.finishRequested = false;
                                assistantChatController.isStopping = false;
                                assistantChatController.isFinishing = false;
                                assistantChatController.isPaused = false;
                                assistantChatController.setStage(null);
                                assistantChatController.setElapsed(0L);
                                assistantChatController.setVolume(0.0f);
                                if (z) {
                                    messageNotifier.show("已取消发送");
                                    break;
                                } else if (z2 && !StringUtils.isBlank(assistantChatController.getInputText())) {
                                    assistantChatController.sendTextMessage();
                                    break;
                                } else if (z2) {
                                    messageNotifier.show("没有识别到语音，请重试");
                                    break;
                                }
                            }
                            break;
                        case 5:
                            // Ordinal 5 closes the socket and drops socketSession, but leaves the
                            // request id and the flags as they are.
                            assistantChatController.closeSocket();
                            assistantChatController.socketSession = null;
                            break;
                        default:
                            ErrorReporter.noWhenBranchMatched();
                            return null;
                    }
                }
                return unit;
            case 1:
                ResultUtils.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
                TaskHost taskHost = (TaskHost) this.L$1;
                // Both lc.O calls use the scope from L$0. The SuspendingTask is passed first, and
                // the value of the second call, made with the CoroutineStep, becomes the result
                // returned through invoke.
                lc.O(coroutineScope, null, null, new SuspendingTask(taskHost, (TaskConfig) this.L$2, (TaskState) this.L$3, null, 7), 3);
                return lc.O(coroutineScope, null, null, new CoroutineStep(taskHost, (TaskOptions) this.L$4, null, 10), 3);
            case 2:
                ResultUtils.throwOnFailure(obj);
                EventDispatcher recorderSession = (EventDispatcher) this.L$0;
                SessionEventType sessionEventType = (SessionEventType) this.L$3;
                String str = (String) this.L$1;
                String str2 = (String) this.L$2;
                String str3 = (String) this.L$4;
                try {
                    // The event carries the type, the first two strings, and the third string in
                    // the sixth position; the remaining positions are null.
                    recorderSession.dispatch(new ServiceEvent(sessionEventType, str, str2, null, null, str3, null, null, null, 32241));
                    return Unit.INSTANCE;
                } catch (CancellationException e2) {
                    throw e2;
                } catch (Throwable unused) {
                    return Unit.INSTANCE;
                }
            default:
                ResultUtils.throwOnFailure(obj);
                MutableState mutableBooleanState = (MutableState) this.L$3;
                int i = VoiceRecordComposables.STABLE;
                // Nothing happens unless the status is Uploading and the view model is no longer
                // recording; if an error has been recorded, the status then turns to Failed.
                if (mutableBooleanState.getValue() == UploadStatus.Uploading && !((VoiceEnrollmentViewModel) this.L$0).isRecording()) {
                    if (((VoiceEnrollmentViewModel) this.L$0).getLastError() == null) {
                        ChunkBuffer chunkBuffer = ((MessageSource) this.L$1).buffer;
                        // When the buffer's recording flag is still set, Logger2.checkFailed is
                        // called with a still-recording message, and null is returned without
                        // touching any state.
                        if (!chunkBuffer.recording.get()) {
                            // The chunks list is cleared while holding its own monitor. Then the
                            // displayed list is cleared, the long state is reset to 0 and the
                            // status is set to Done, in that order.
                            synchronized (chunkBuffer.chunks) {
                                chunkBuffer.chunks.clear();
                            }
                            ((SnapshotStateList) this.L$2).clear();
                            ((MutableLongState) this.L$4).setLongValue(0L);
                            mutableBooleanState.setValue(UploadStatus.Done);
                            break;
                        } else {
                            Logger2.checkFailed("仍在录音");
                            return null;
                        }
                    } else {
                        mutableBooleanState.setValue(UploadStatus.Failed);
                        break;
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
