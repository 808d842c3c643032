// Stand-in for a kinded semantics block of the app's merged lambdas (ItemFactory.kt's icon button takes kind 14).
// The first commit holds no body for it, so it is plain: it sets no property.
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

@Suppress("UNUSED_PARAMETER")
class SemanticsLambdas(kind: Int) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
