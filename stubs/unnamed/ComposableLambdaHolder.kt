@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Stand-in for the Compose runtime's ComposableLambdaImpl under the shrunk name and argument order the first
// commit builds it with (key, block, tracked): the real class is final and takes (key, tracked, block), so this
// holds one and hands every invocation on to it.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Only the zero- and one-argument invokes exist here, while ComposableLambdaImpl has more arities.
 */
class ComposableLambdaHolder(key: Int, block: Any?, tracked: Boolean) :
    Function2<Composer, Int, Any?>, Function3<Any?, Composer, Int, Any?> {
    private val impl = ComposableLambdaImpl(key, tracked, block)

    override fun invoke(composer: Composer, changed: Int): Any? = impl.invoke(composer, changed)

    override fun invoke(p1: Any?, composer: Composer, changed: Int): Any? = impl.invoke(p1, composer, changed)
}
