/*
 * Gives a view and publisher a coroutine scope borrowed from another scope, starts one session
 * lambda that binds the view, then calls Logger2.onFinished.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

internal class ViewAttachScope(
    val view: View,
    val holder: Publisher,
    val context: CoroutineScope,
) : CoroutineScope {
    /**
     * Shared with the session lambda and starts as null.
     */
    val pending = AtomicReference<Any?>(null)

    /**
     * Coroutines launched here use the wrapped scope's job and dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = context.coroutineContext

    suspend fun collectWhenReady(binding: BindingRequest) {
        Alignments.startCoroutine(
            SessionLambda(
                ViewBindingStep(0, binding, this),
                pending,
                CoroutineStep(this, null, 5),
                null,
                15,
            ),
        )
        Logger2.onFinished()
    }
}
