/*
 * Immutable value for a realtime session: identifier, gateway address, access ticket, expiry kept
 * as text, model, audio sample rate and format, maximum duration in milliseconds and vocabulary
 * revision. Equality compares all nine fields, hashing folds them in declaration order with factor
 * 31, and toString labels every field.
 */
package unnamed;

public final class RealtimeAsrSession {
    public final String sessionId;
    public final String gatewayUrl;
    public final String ticket;
    public final String expiresAt;
    public final String model;
    public final int sampleRate;
    public final String audioFormat;
    public final long maxDurationMs;
    public final long vocabularyRevision;

    public RealtimeAsrSession(String sessionId, String gatewayUrl, String ticket, String expiresAt, String model, int sampleRate, String audioFormat, long maxDurationMs, long vocabularyRevision) {
        this.sessionId = sessionId;
        this.gatewayUrl = gatewayUrl;
        this.ticket = ticket;
        this.expiresAt = expiresAt;
        this.model = model;
        this.sampleRate = sampleRate;
        this.audioFormat = audioFormat;
        this.maxDurationMs = maxDurationMs;
        this.vocabularyRevision = vocabularyRevision;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RealtimeAsrSession)) {
            return false;
        }
        RealtimeAsrSession realtimeAsrSession = (RealtimeAsrSession) obj;
        // Primitive fields compare with ==, strings with equals, so every string field must be
        // non-null for equals and hashCode to work.
        return this.sessionId.equals(realtimeAsrSession.sessionId) && this.gatewayUrl.equals(realtimeAsrSession.gatewayUrl) && this.ticket.equals(realtimeAsrSession.ticket) && this.expiresAt.equals(realtimeAsrSession.expiresAt) && this.model.equals(realtimeAsrSession.model) && this.sampleRate == realtimeAsrSession.sampleRate && this.audioFormat.equals(realtimeAsrSession.audioFormat) && this.maxDurationMs == realtimeAsrSession.maxDurationMs && this.vocabularyRevision == realtimeAsrSession.vocabularyRevision;
    }

    @Override
    public final int hashCode() {
        // The running hash starts as the session id's hash times 31; each helper call then folds
        // in the next field with factor 31, in the same order equals uses.
        int hash = this.sessionId.hashCode() * 31;
        int gatewayHash = HashCombiner.combine(this.gatewayUrl, hash, 31);
        int ticketHash = HashCombiner.combine(this.ticket, gatewayHash, 31);
        int expiresHash = HashCombiner.combine(this.expiresAt, ticketHash, 31);
        int modelHash = HashCombiner.combine(this.model, expiresHash, 31);
        int sampleRateHash = JsonPartBuilder.hashInt(this.sampleRate, modelHash, 31);
        int durationHash = JsonPartBuilder.combineLong(HashCombiner.combine(this.audioFormat, sampleRateHash, 31), 31, this.maxDurationMs);
        // The vocabulary revision is added last without another multiply; Long.hashCode(5) is 5,
        // so a revision of 5 raises the result by exactly 5.
        return Long.hashCode(this.vocabularyRevision) + durationHash;
    }

    @Override
    public final String toString() {
        // The prefix, session id, gateway URL and ticket label go to the first helper;
        // appendFields continues from the ticket through the model label, and the remaining fields
        // are appended directly.
        StringBuilder builder = JsonPartBuilder.newBuilder("MakiRealtimeAsrSession(sessionId=", this.sessionId, ", gatewayUrl=", this.gatewayUrl, ", ticket=");
        JsonPartBuilder.appendFields(builder, this.ticket, ", expiresAt=", this.expiresAt, ", model=");
        builder.append(this.model);
        builder.append(", sampleRate=");
        builder.append(this.sampleRate);
        builder.append(", audioFormat=");
        builder.append(this.audioFormat);
        builder.append(", maxDurationMs=");
        builder.append(this.maxDurationMs);
        builder.append(", vocabularyRevision=");
        builder.append(this.vocabularyRevision);
        builder.append(")");
        return builder.toString();
    }
}
