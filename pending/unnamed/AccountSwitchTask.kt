/*
 * Runs a recording load for a given account id as a resumable state machine, with kind choosing
 * the body. Kind 1 takes the guard's current session and hands a kind-0 copy bound to that session
 * to AccountScope.withAccount. It then confirms the session once a RecordingFile comes back. Kinds
 * 0 and 2 load the recording from the owner's remote store by the session id and the account id.
 * Label records where execution resumes after a suspension, and create must run first so the id is
 * set.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class AccountSwitchTask(
    val owner: RecordingViewModel,
    var session: ExportRequest?,
    completion: kotlin.coroutines.Continuation<Any?>?,
    val kind: Int,
) : SuspendLambdaBase(2, completion),
    Function2<String, kotlin.coroutines.Continuation<Any?>, Any?> {

    constructor(
        owner: RecordingViewModel,
        completion: kotlin.coroutines.Continuation<Any?>?,
    ) : this(owner, null, completion, 1)

    var label: Int = 0
    /**
     * Set by create from the invoke argument and cast to String when run. It is cleared once read,
     * so it is not held across the suspension.
     */
    var accountId: Any? = null

    override fun invoke(p1: String, p2: kotlin.coroutines.Continuation<Any?>): Any? {
        return (create(p2, p1) as AccountSwitchTask).invokeSuspend(kotlin.Unit)
    }

    override fun create(
        completion: kotlin.coroutines.Continuation<Any?>,
        value: Any?,
    ): kotlin.coroutines.Continuation<Any?> {
        val wrapper = when (kind) {
            0 -> AccountSwitchTask(owner, session, completion, 0)
            1 -> AccountSwitchTask(owner, completion)
            else -> AccountSwitchTask(owner, session, completion, 2)
        }
        wrapper.accountId = value
        return wrapper
    }

    override fun invokeSuspend(result: Any?): Any? {
        val n = owner
        return when (kind) {
            1 -> {
                val m = n.sessionGuard
                val m2 = accountId as String?
                val current: ExportRequest
                var value = result
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(value)
                        val session = m.current()
                        // With no current session the call ends with a CancellationException
                        // instead of loading under an unknown session.
                        if (session == null) throw CancellationException("账号正在切换")
                        current = session
                        accountId = null
                        // Locals are lost on suspension, so the session is kept in the field for
                        // the label-1 path to restore.
                        this.session = session
                        label = 1
                        value = AccountScope.withAccount(
                            m2!!,
                            AccountSwitchTask(n, session, null, 0),
                            this,
                        )
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }

                    1 -> {
                        current = this.session!!
                        ResultChecks.throwOnFailure(value)
                    }

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                val recording = value as RecordingFile
                // Reached only after withAccount yields a RecordingFile. If it throws or the cast
                // fails, the session is never confirmed.
                m.confirm(current)
                recording
            }

            else -> {
                val m = accountId as String?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val remote = n.store.remote
                        val sessionId = this.session!!.id
                        accountId = null
                        label = 1
                        // Returns loadRecording's result directly, either the recording or the
                        // suspension marker. If it suspends, the resume enters label 1 and hands
                        // back the resumed value.
                        remote.loadRecording(sessionId, m!!, this)
                    }

                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        result
                    }

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }

    }
}
