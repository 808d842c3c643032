/*
 * Wraps one TaskIdFactory seeded with the installation id. It turns ids or raw values into aliases
 * through the factory's create(value, scope, kind) call. The two methods differ only in whether
 * the scope is fixed or supplied by the caller.
 */
package unnamed;

/**
 * The app's account-scoped key resolver (ArrayFunctions.fillAll only stores it into array slots): the
 * merged DurationSource's diagnostics role (kind 8) makes one from the installation id and asks it for
 * the aliases that stand in for ids and file names in the event log. It makes them with TaskIdFactory,
 * as AliasRegistry (the same role as its own class) does: an id's alias in scope "alias", a local file's
 * from its name and time.
 */
public class AccountScopeResolver {
    public final TaskIdFactory taskIds;

    public AccountScopeResolver(String installationId) {
        // Without an installation id the factory is seeded with "legacy", so every installation
        // lacking an id derives the same aliases.
        this.taskIds = new TaskIdFactory(installationId != null ? installationId : "legacy");
    }

    /** The alias of an id of the given kind ("recording", "artifact", ...); null when there is no id. */
    public final String scopedKey(String kind, String id) {
        // The scope is fixed to "alias", so the same kind and id always give the same alias for a
        // given installation.
        return this.taskIds.create(id, "alias", kind);
    }

    /** The alias of a raw value of the given kind within a scope (a local file's name and creation time). */
    public final String scopedKeyAt(String kind, String raw, String scope) {
        // Arguments are reordered for the factory: the raw value comes first, then the scope, then
        // the kind.
        return this.taskIds.create(raw, scope, kind);
    }
}
