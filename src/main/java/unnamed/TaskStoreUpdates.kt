/*
 * Adapts a Kotlin lambda to the Consumer2 that AgentTaskStore.updateTask takes.
 */
package unnamed

/**
 * AgentTaskStore.updateTask with a Kotlin function as the mutation (the store takes the app's
 * Consumer2): the mutation is applied to the task with this intent id, which is saved; null when no
 * task has the id. As with updateTask, the caller holds the store's lock.
 */
fun AgentTaskStore.updateTask(intentId: String, mutation: (ShareTarget) -> ShareTarget): ShareTarget? =
    updateTask(intentId, object : Consumer2 {
        // A value that is not a ShareTarget fails the cast; the lambda's result is returned to the
        // store as the new task.
        override fun invoke(value: Any?): Any? = mutation(value as ShareTarget)
    })
