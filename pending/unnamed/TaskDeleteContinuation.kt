/*
 * Posts a notification request that carries the task id in both request slots, under the given
 * scope.
 */
package unnamed

suspend fun deleteTask(owner: TaskOwner, ref: TaskRef, scope: TaskScope) {
    val payload = ref.taskId
    owner.repository.api.postNotification(apiRequestOf(payload, payload, null, null), scope)
}
