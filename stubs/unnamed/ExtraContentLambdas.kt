// Stand-in for a kinded composable-singleton lambda class of the app's screens (ItemFactory.kt's *Key values name it by kind). The
// first commit holds no body for it, so it is plain: every kind composes nothing.
package unnamed

import androidx.compose.runtime.Composer

@Suppress("UNUSED_PARAMETER")
class ExtraContentLambdas(kind: Int) : Function2<Composer, Int, Unit>, Function3<Any?, Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
    }

    override fun invoke(p1: Any?, composer: Composer, changed: Int) {
    }
}
