// Stand-in for androidx.work.Operation (WorkManager is not served here): the stand-in applies each operation at once,
// so its result is already SUCCESS.
package androidx.work

interface Operation {
    /**
     * A plain value here; WorkManager gives the state as LiveData and the result as a
     * ListenableFuture.
     */
    val state: State

    abstract class State {
        class SUCCESS : State() {
            override fun toString(): String = "SUCCESS"
        }

        class IN_PROGRESS : State() {
            override fun toString(): String = "IN_PROGRESS"
        }

        class FAILURE(val throwable: Throwable) : State() {
            override fun toString(): String = "FAILURE (${throwable.message})"
        }
    }

    companion object {
        @JvmField
        val SUCCESS: Operation = object : Operation {
            override val state: State = State.SUCCESS()
        }
    }
}
