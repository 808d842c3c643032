/*
 * Immutable holder that groups seven MinutesTaskRepository instances with a base URL string. The
 * constructor rejects null for every argument. equals, hashCode and toString each use all eight
 * fields in declaration order, so two holders are equal only when every repository and the URL
 * match.
 */
package unnamed;

public final class MakiCloudPorts {
    public final MinutesTaskRepository account;
    public final MinutesTaskRepository recordings;
    public final MinutesTaskRepository identity;
    public final MinutesTaskRepository hotwords;
    public final MinutesTaskRepository messages;
    public final MinutesTaskRepository analysis;
    public final MinutesTaskRepository conversation;
    public final String baseUrl;

    public MakiCloudPorts(MinutesTaskRepository account, MinutesTaskRepository recordings, MinutesTaskRepository identity, MinutesTaskRepository hotwords, MinutesTaskRepository messages, MinutesTaskRepository analysis, MinutesTaskRepository conversation, String baseUrl) {
        // getClass throws NullPointerException on a null argument, so construction fails before
        // any field is assigned.
        account.getClass();
        recordings.getClass();
        identity.getClass();
        hotwords.getClass();
        messages.getClass();
        analysis.getClass();
        conversation.getClass();
        baseUrl.getClass();
        this.account = account;
        this.recordings = recordings;
        this.identity = identity;
        this.hotwords = hotwords;
        this.messages = messages;
        this.analysis = analysis;
        this.conversation = conversation;
        this.baseUrl = baseUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MakiCloudPorts)) return false;
        MakiCloudPorts that = (MakiCloudPorts) other;
        // Equality short-circuits on the first differing field and compares repositories by their
        // own equals, so the result depends on how MinutesTaskRepository defines equality.
        return this.account.equals(that.account) && this.recordings.equals(that.recordings) && this.identity.equals(that.identity) && this.hotwords.equals(that.hotwords) && this.messages.equals(that.messages) && this.analysis.equals(that.analysis) && this.conversation.equals(that.conversation) && this.baseUrl.equals(that.baseUrl);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, with int overflow wrapping.
        // For example, hashes 1 and 2 for account and recordings give 1*31+2 = 33 before identity
        // is folded in.
        int result = this.account.hashCode();
        result = result * 31 + this.recordings.hashCode();
        result = result * 31 + this.identity.hashCode();
        result = result * 31 + this.hotwords.hashCode();
        result = result * 31 + this.messages.hashCode();
        result = result * 31 + this.analysis.hashCode();
        result = result * 31 + this.conversation.hashCode();
        return result * 31 + this.baseUrl.hashCode();
    }

    @Override
    public final String toString() {
        // The text includes every repository's own toString and the full baseUrl.
        return "MakiCloudPorts(account=" + this.account + ", recordings=" + this.recordings + ", identity=" + this.identity + ", hotwords=" + this.hotwords + ", messages=" + this.messages + ", analysis=" + this.analysis + ", conversation=" + this.conversation + ", baseUrl=" + this.baseUrl + ")";
    }
}
