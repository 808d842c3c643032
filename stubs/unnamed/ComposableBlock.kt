@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Stand-in for the Compose runtime's ComposableLambdaImpl under the shrunk name and argument order the first
// commit builds it with (key, block, tracked), as ComposableLambdaHolder is, for the callers that name it
// ComposableBlock (lazy list items and item contents among them): the real class is final and takes
// (key, tracked, block), so this holds one and hands every invocation on to it.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Only invokes with up to two arguments before the composer exist here, while ComposableLambdaImpl
 * has them for many more arguments.
 */
class ComposableBlock(key: Int, block: Any?, tracked: Boolean) :
    Function2<Composer, Int, Unit>, Function3<Any?, Composer, Int, Unit>, Function4<Any?, Any?, Composer, Int, Unit> {
    private val impl = ComposableLambdaImpl(key, tracked, block)

    // Each gives Unit, as the content parameters of the Compose calls take them (a lazy list's item,
    // LazyListScope.items' item content given the scope and index).
    override fun invoke(composer: Composer, changed: Int) {
        impl.invoke(composer, changed)
    }

    override fun invoke(p1: Any?, composer: Composer, changed: Int) {
        impl.invoke(p1, composer, changed)
    }

    override fun invoke(p1: Any?, p2: Any?, composer: Composer, changed: Int) {
        impl.invoke(p1, p2, composer, changed)
    }
}
