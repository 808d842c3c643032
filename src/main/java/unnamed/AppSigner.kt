/*
 * Pairs a context with one SecureRandom made per signer, so all nonces drawn through one instance
 * share that generator.
 */
package unnamed

import android.content.Context
import java.security.SecureRandom

/**
 * What AgentApiClient signs its requests with besides the access token: the app's context (for the
 * integrity check and the package identity) and the random source the request nonces are drawn from.
 */
class AppSigner(val context: Context) {
    val random: SecureRandom = SecureRandom()
}
