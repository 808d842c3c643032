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

    public final void onStateChanged(ConnectionState2 state) {
        ConnectionState2 connectionState;
        // Mapping is by ordinal, so reordering ConnectionState2 constants silently changes the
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

    // The recognised text of the realtime transcription (RealtimeStream's transcript events).
    /**
     * Puts the text recognised so far into the chat's input box, after the text that was there when
     * the voice input started; a late transcript of a session or request that is no longer current is
     * dropped, as the state changes are.
     */
    public final void onTranscript(String text) {
        AssistantChatController scope = this.scope;
        lc.O(scope.coroutineScope, null, null, (Function2) (s, c) -> {
            ConversationDetail session = scope.currentSession();
            if (session != null && session.getConversationId().equals(this.sessionId) && this.sessionToken.equals(scope.currentRequestId)) {
                String draft = scope.inputDraft.trim();
                scope.setInputText(FeatureFlags.limitLength(8000, draft.isEmpty() ? text : draft + " " + text));
            }
            return kotlin.Unit.INSTANCE;
        }, 3);
    }
}
