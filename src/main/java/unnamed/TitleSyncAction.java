/*
 * Coroutine body that applies a title received for a chat request to the assistant controller's
 * input text. The title applies only if the request is still current. invoke builds a fresh copy
 * with create and runs invokeSuspend at once.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TitleSyncAction extends AbstractTypedContinuation implements Function2 {
    public final boolean $append;
    public final String $rawTitle;
    public final String $requestId;
    public final String $sessionId;
    public final AssistantChatController this$0;

    public TitleSyncAction(AssistantChatController assistantChatController, String sessionId, String requestId, String rawTitle, boolean append, Continuation continuation) {
        super(2, continuation);
        this.this$0 = assistantChatController;
        this.$sessionId = sessionId;
        this.$requestId = requestId;
        this.$rawTitle = rawTitle;
        this.$append = append;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        TitleSyncAction titleSyncAction = new TitleSyncAction(this.this$0, this.$sessionId, this.$requestId, this.$rawTitle, this.$append, continuation);
        return titleSyncAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TitleSyncAction titleSyncAction = (TitleSyncAction) create((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke always returns Unit.
        titleSyncAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AssistantChatController assistantChatController = this.this$0;
        String sessionId = this.$sessionId;
        String requestId = this.$requestId;
        String rawTitle = this.$rawTitle;
        boolean append = this.$append;
        ConversationDetail assistantMessage = assistantChatController.getAssistantMessage();
        // Applies only if the open conversation matches sessionId and the controller's current
        // request is still requestId; a stale title is ignored.
        if (ColorFactory.areEqual(assistantMessage != null ? assistantMessage.getConversationId() : null, sessionId) && ColorFactory.areEqual(assistantChatController.currentRequestId, requestId)) {
            RealtimeCall currentCall = assistantChatController.currentCall;
            if (currentCall != null) {
                ArrayList arrayList = (ArrayList) currentCall.lines;
                String trimmed = StringUtils.trim(rawTitle).toString();
                // A title that is blank after trimming leaves the lines unchanged and just
                // reapplies the joined text.
                String text = StringUtils.isBlank(trimmed) ? currentCall.joinedText() : applyTitle(currentCall, arrayList, append, trimmed);
                assistantChatController.setInputText(text);
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    private static String applyTitle(RealtimeCall apiRequest, ArrayList arrayList, boolean append, String title) {
        boolean isNew;
        if (append) {
            // The list must not be empty, because last throws on an empty list. A title equal to
            // the last line is not added twice. For example, lines [a, b] with b stay [a, b], and
            // with c become [a, b, c].
            if (ColorFactory.areEqual(CollectionsKt.last(arrayList), title)) {
                isNew = false;
            } else {
                isNew = true;
            }
            if (isNew) {
                arrayList.add(title);
            }
            // After an append the pending line is cleared; otherwise the title becomes the pending
            // line.
            apiRequest.currentLine = "";
        } else {
            apiRequest.currentLine = title;
        }
        return apiRequest.joinedText();
    }
}
