/*
 * Keeps one current session and one latest action, both guarded by the instance lock, and launches
 * session work in the given scope. Sessions and actions are compared by identity, so an equal but
 * different object fails isCurrent or isActive. currentRequest creates the session lazily.
 * markActive affects only the current session, and pendingExport hands the session out only until
 * then. Launching work takes no lock, so a running block can call back into the synchronized
 * methods.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The view model's account session manager (RecordingViewModel.sessionManager): it holds the
 * current account session (ExportRequest) and runs the account's work for it in the view model's
 * scope. A session waits until it is marked active (the privacy consent's acceptance processes the
 * waiting one, CoroutineAction's kind 13); a result is applied only while its session is still
 * the current one (isCurrent), so a session that was replaced drops its late results.
 */
public final class AccountSessionManager {
    private final CoroutineScope scope;
    private final Function0<String> accountKey;
    private ExportRequest current;
    private boolean active;

    /**
     * The session is opened on first use with the key that accountKey gives (the app token), so no
     * token is made before some work asks for the account.
     */
    public AccountSessionManager(CoroutineScope scope, Function0<String> accountKey) {
        this.scope = scope;
        this.accountKey = accountKey;
    }

    /** The current session, opened with the account key when there is none yet. */
    public final synchronized ExportRequest currentRequest() {
        if (current == null) {
            // accountKey runs under the lock and only when no session exists, so concurrent first
            // calls share one session and one key.
            current = new ExportRequest(accountKey.invoke());
        }
        return current;
    }

    /** The current session while it still waits to be made active, else null. */
    public final synchronized ExportRequest pendingExport() {
        ExportRequest request = currentRequest();
        // Calling currentRequest here re-enters the same lock, which Java monitors allow. As a
        // result, a pending export always has a session.
        return active ? null : request;
    }

    /** True while the session is the current one. */
    public final synchronized boolean isCurrent(ExportRequest request) {
        // Identity comparison: a null argument, or any object other than the stored session, is
        // never current.
        return request != null && request == current;
    }

    /** Marks the session active, when it is the current one. */
    public final synchronized void markActive(ExportRequest request) {
        // A request that is not the current session is ignored, and the active flag stays as it
        // was.
        if (request == current) {
            active = true;
        }
    }

    /** Runs a session's work (a suspend lambda taking the scope) in the view model's scope. */
    public final void process(ExportRequest request, Function2 block) {
        // The request is not passed on. Only the block decides what runs, and it is launched
        // without holding this object's lock.
        CoroutineBuilders.launch(scope, null, null, block, 3);
    }

    /** Runs a session's work, as process does (ViewActionHandler's speaker labels). */
    public final void submit(ExportRequest request, Function2 block) {
        process(request, block);
    }

    // The credit reads' checks (CreditBalanceSync).
    private Object latestAction;

    /** Marks an account action (a credit read) as the latest one. */
    public final synchronized void beginAction(Object action) {
        // Storing a new action makes every earlier one fail isActive, even before that earlier
        // action has finished.
        latestAction = action;
    }

    /** True while the action is the latest one begun. */
    public final synchronized boolean isActive(Object action) {
        return action == latestAction;
    }

    /**
     * True while the request is the current session of the account (its key the account's id). One cloud
     * environment serves a process here, so the environment is not compared.
     */
    public final synchronized boolean isCurrent(ExportRequest request, String accountId, Object environment) {
        // A null request stops at the identity check before key is read. A null accountId makes
        // equals return false.
        return isCurrent(request) && request.key.equals(accountId);
    }
}
