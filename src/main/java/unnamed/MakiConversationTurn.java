/*
 * Immutable record of a conversation turn's id, status and update time, plus an optional failure
 * reason and code, with value equality.
 */
package unnamed;

public final class MakiConversationTurn {
    public final String clientTurnId;
    public final TurnStatus status;
    public final String updatedAt;
    public final String failureReason;
    public final String failureCode;

    public MakiConversationTurn(String clientTurnId, TurnStatus status, String updatedAt, String failureReason, String failureCode) {
        // getClass() throws NullPointerException for a null status; the other arguments are not
        // checked here.
        status.getClass();
        this.clientTurnId = clientTurnId;
        this.status = status;
        this.updatedAt = updatedAt;
        this.failureReason = failureReason;
        this.failureCode = failureCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // clientTurnId and updatedAt are dereferenced, so they must be non-null. The failure
            // fields may be null and are compared null-safely.
            return (other instanceof MakiConversationTurn) && this.clientTurnId.equals(((MakiConversationTurn) other).clientTurnId) && this.status == ((MakiConversationTurn) other).status && this.updatedAt.equals(((MakiConversationTurn) other).updatedAt) && ColorFactory.equalsSafe(this.failureReason, ((MakiConversationTurn) other).failureReason) && ColorFactory.equalsSafe(this.failureCode, ((MakiConversationTurn) other).failureCode);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = ((((this.clientTurnId.hashCode() * 31) + this.status.hashCode()) * 31) + this.updatedAt.hashCode()) * 31;
        String str = this.failureReason;
        // A null failure field adds 0 before the next multiplication by 31, so a turn without
        // failure details still hashes consistently.
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.failureCode;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MakiConversationTurn(clientTurnId=" + this.clientTurnId + ", status=" + this.status + ", updatedAt=" + this.updatedAt + ", failureReason=" + this.failureReason + ", failureCode=" + this.failureCode + ")";
    }
}
