package unnamed

import kotlin.jvm.internal.Ref

/**
 * Told once the cloud binding was revoked (kind 5 of RecordingCoroutine's unbindAccount): marks
 * the cloud side as unbound, so a later failure of the local cleanup is reported as such.
 */
class AccountCallback(
    val cloudUnbound: Ref.BooleanRef,
    val viewModel: RecordingViewModel,
    val token: String,
    val kind: Int,
) {
    fun onRevoked(binding: Any?) {
        cloudUnbound.element = true
    }
}
