/*
 * Holds one immutable log entry in which only occurredAt and kind are required. The short
 * constructor turns a defaults mask into the full argument list, so callers name only the parts
 * they know. toString prints a subset of the fields for logs.
 */
package unnamed;

import java.time.Instant;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * One entry of the recording-card event log: what happened (kind), to which session/card/stage, a
 * free-text detail and extra fields. Version, installation id, account scope and task id may be
 * left null: EventDispatcher fills them in before writing.
 */
public final class ServiceEvent {
    public final Instant occurredAt;
    public final SessionEventType kind;
    public final String sessionId;
    public final String cardSerialSuffix;
    public final String stage;
    public final Instant stageEnteredAt;
    public final String appVersionName;
    public final Integer appVersionCode;
    public final String installationInstanceId;
    public final String detail;
    public final String taskId;
    public final String accountScope;
    /**
     * The short form sets this to an empty map when bit 12 is set or it is given null. The full
     * constructor keeps whatever map it is given, null included.
     */
    public final Map fields;
    public final TaskReference reference;

    public ServiceEvent(Instant occurredAt, SessionEventType kind, String sessionId, String cardSerialSuffix, String stage,
            Instant stageEnteredAt, String appVersionName, Integer appVersionCode, String installationInstanceId,
            String detail, String taskId, String accountScope, Map fields, TaskReference reference) {
        // A null time or kind fails here with a NullPointerException that names the parameter,
        // before any other field is stored.
        this.occurredAt = Objects.requireNonNull(occurredAt, "occurredAt");
        this.kind = Objects.requireNonNull(kind, "kind");
        this.sessionId = sessionId;
        this.cardSerialSuffix = cardSerialSuffix;
        this.stage = stage;
        this.stageEnteredAt = stageEnteredAt;
        this.appVersionName = appVersionName;
        this.appVersionCode = appVersionCode;
        this.installationInstanceId = installationInstanceId;
        this.detail = detail;
        this.taskId = taskId;
        this.accountScope = accountScope;
        this.fields = fields;
        this.reference = reference;
    }

    /**
     * The callers' short form: the mask's bits name the parameters left at their defaults, by
     * position in the full constructor (bit 0 occurredAt: now; bit 12 fields: empty; the others:
     * null). Version, installation id and account scope always start null here.
     */
    public ServiceEvent(SessionEventType kind, String sessionId, String cardSerialSuffix, String stage,
            Instant stageEnteredAt, String detail, String taskId, Map fields, TaskReference reference, int mask) {
        // Example: mask 1 | 1 << 9 (513) stamps the current time and drops detail, keeping
        // sessionId, stage and the rest as passed. Bits 1, 6, 7, 8 and 11 are never read.
        this((mask & 1) != 0 ? Instant.now() : null,
                kind,
                (mask & (1 << 2)) != 0 ? null : sessionId,
                (mask & (1 << 3)) != 0 ? null : cardSerialSuffix,
                (mask & (1 << 4)) != 0 ? null : stage,
                (mask & (1 << 5)) != 0 ? null : stageEnteredAt,
                null,
                null,
                null,
                (mask & (1 << 9)) != 0 ? null : detail,
                (mask & (1 << 10)) != 0 ? null : taskId,
                null,
                (mask & (1 << 12)) != 0 || fields == null ? Collections.emptyMap() : fields,
                (mask & (1 << 13)) != 0 ? null : reference);
    }

    @Override
    public String toString() {
        // Leaves out the card suffix, stage time, version, installation id, account scope, fields
        // and reference, so two events that differ in those print the same.
        return "ServiceEvent(occurredAt=" + occurredAt + ", kind=" + kind + ", sessionId=" + sessionId + ", stage=" + stage
                + ", detail=" + detail + ", taskId=" + taskId + ")";
    }
}
