/*
 * Value object for a conversation id, message content and client turn id, compared field by field.
 */
package unnamed;

public final class PendingAgentTurn {
    public final String clientTurnId;
    public final String content;
    public final String conversationId;

    public PendingAgentTurn(String str, String str2, String str3) {
        // Only content is checked here, but equals and hashCode call methods on conversationId and
        // clientTurnId, so those must be non-null too.
        str2.getClass();
        this.conversationId = str;
        this.content = str2;
        this.clientTurnId = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PendingAgentTurn) {
                PendingAgentTurn pendingAgentTurn = (PendingAgentTurn) obj;
                if (this.conversationId.equals(pendingAgentTurn.conversationId) && ColorFactory.areEqual(this.content, pendingAgentTurn.content) && this.clientTurnId.equals(pendingAgentTurn.clientTurnId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // conversationId's hash times 31 is combined with content by HashCombiner, then
        // clientTurnId's hash is added. This follows the same fields equals compares.
        return this.clientTurnId.hashCode() + HashCombiner.combine(this.content, this.conversationId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringHelper.startBuilder("PendingAgentTurn(conversationId=", this.conversationId, ", content=", this.content, ", clientTurnId=");
        return StringHelper.finishWithString(sb, this.clientTurnId, ")");
    }
}
