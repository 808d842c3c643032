/*
 * Holds a boolean flag shared with the caller and sets it when told that the cloud revocation
 * succeeded. The other fields are kept but never read here.
 */
package unnamed

import kotlin.jvm.internal.Ref

/**
 * Told once the cloud binding was revoked (RecordingCoroutine's unbindAccount; kind 5 is the only
 * kind built): marks the cloud side as unbound, so that a later failure of the local cleanup is
 * reported as such.
 */
class AccountCallback(
    val cloudUnbound: Ref.BooleanRef,
    val viewModel: RecordingViewModel,
    val token: String,
    val kind: Int,
) {
    fun onRevoked() {
        // BooleanRef is a shared mutable box, so the caller sees this write once onRevoked
        // returns.
        cloudUnbound.element = true
    }
}
