/*
 * An immutable value of three strings naming an event's task; the constructor sets each final
 * field once and checks none of them for null or blank.
 */
package unnamed;

/**
 * Names the task an event belongs to by the id it has where it comes from (rawId), the account
 * scope and the kind of task; EventDispatcher turns it into the log's task id.
 */
public final class TaskReference {
    public final String rawId;
    public final String scope;
    public final String kind;

    public TaskReference(String rawId, String scope, String kind) {
        this.rawId = rawId;
        this.scope = scope;
        this.kind = kind;
    }
}
