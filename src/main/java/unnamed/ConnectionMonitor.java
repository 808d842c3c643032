package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConnectionMonitor {
    public final AssistantChatController scope;
    public final String sessionId;
    public final String sessionToken;
    public final RealtimeAsrSession listener;
    /**
     * retryCount is passed unchanged into each launched retry.
     */
    public final int retryCount;

    public ConnectionMonitor(AssistantChatController scope, String sessionId, String sessionToken, RealtimeAsrSession listener, int retryCount) {
        this.scope = scope;
        this.sessionId = sessionId;
        this.sessionToken = sessionToken;
        this.listener = listener;
        this.retryCount = retryCount;
    }

    /**
     * Each call starts a new RetryConnectContinuation on the controller's coroutine scope with the
     * stored session values.
     */
    public final void launchProgress(RealtimeError result) {
        AssistantChatController scope = this.scope;
        CoroutineScope coroutineScope = scope.coroutineScope;
        int retryCount = this.retryCount;
        String sessionId = this.sessionId;
        String sessionToken = this.sessionToken;
        lc.O(coroutineScope, null, null, (Function2) (s, c) -> RetryConnectContinuationKt.RetryConnectContinuation(scope, sessionId, sessionToken, result, retryCount, (Continuation) c), 3);
    }

    public final void onStateChanged(RecordingState state) {
        ConnectionState2 connectionState;
        // Mapping is by ordinal, so reordering RecordingState constants silently changes the
        // result. An unknown ordinal is reported and nothing is launched.
        switch (state.ordinal()) {
            case 0: {
                connectionState = ConnectionState2.CONNECTING;
                break;
            }
            case 1: {
                connectionState = ConnectionState2.RETRYING;
                break;
            }
            case 2: {
                connectionState = ConnectionState2.LISTENING;
                break;
            }
            case 3: {
                connectionState = ConnectionState2.FINISHING;
                break;
            }
            case 4: {
                connectionState = ConnectionState2.COMPLETED;
                break;
            }
            case 5: {
                connectionState = ConnectionState2.FAILED;
                break;
            }
            default: {
                ErrorReporter.noWhenBranchMatched();
                return;
            }
        }
        AssistantChatController scope = this.scope;
        // One coroutine is launched per state change.
        lc.O(scope.coroutineScope, null, null, new SuspendActionLambda(scope, this.sessionId, this.sessionToken, connectionState, this.listener, null, 0), 3);
    }
}
