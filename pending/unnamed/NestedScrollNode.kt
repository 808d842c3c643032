/*
 * Chains nested-scroll and fling callbacks through the modifier tree. Each node combines its own
 * delegate with the nearest ancestor node of the same class, and it looks that ancestor up again
 * on every call while attached. Pre-scroll and pre-fling give the parent the first share and pass
 * the rest to the delegate, while post-scroll and post-fling let the delegate act first and hand
 * the leftover up. The CoroutineScopeHolder is filled on attach and keeps the found parent on
 * detach, so nestedCoroutineScope can use an active ancestor scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.node.LayoutNode
import kotlin.jvm.internal.Ref

class NestedScrollNode(
    @JvmField var delegate: NestedScrollHandler,
    scopeHolder: CoroutineScopeHolder?,
) : LayoutModifierBase(), ObserverNode, NestedScrollHandler {
    @JvmField
    var parentNode: NestedScrollNode? = null

    /**
     * Shared with whoever supplied it; a new holder is created only when none is given.
     */
    @JvmField
    var delegateConnection: CoroutineScopeHolder = scopeHolder ?: CoroutineScopeHolder(7)

    /**
     * Compared against getNodeName of candidate modifiers in findParentNode, so only nodes that
     * report this exact string qualify.
     */
    @JvmField
    val key: String = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    override fun onAttach() {
        delegateConnection.apply {
            scopeNode = this@NestedScrollNode
            // Parent links are cleared while attached because findParentNode looks the parent up
            // on each call; they are filled again only on detach.
            parentNodeScopeHolder = null
            this@NestedScrollNode.parentNode = null
            deactivateHook = ClickableAction(11, this@NestedScrollNode)
            coroutineScope = this@NestedScrollNode.resolveCoroutineScope()
        }
    }

    override fun onDetach() {
        val found = Ref.ObjectRef<Any?>()
        // The ancestor found here is kept because the callbacks stop calling findParentNode once
        // the node is detached; onPostFling falls back to it.
        NodeTraversal.visitAncestors(this, NodeVisitor(2, found))
        val parent = found.element as NestedScrollNode?
        this.parentNode = parent
        delegateConnection.parentNodeScopeHolder = parent

        delegateConnection.apply {
            // Cleared only if the holder still points at this node, so a holder already taken over
            // by another node keeps its owner.
            if (scopeNode == this@NestedScrollNode) {
                scopeNode = null
            }
        }
    }

    fun nestedCoroutineScope(): CoroutineScope {
        // Recursive: an ancestor's scope is used only if it is active, otherwise this node's
        // holder scope; a missing holder scope throws.
        val parentCoroutineScope = findParentNode()?.nestedCoroutineScope()
        if (parentCoroutineScope != null && SharedUtils.isActive(parentCoroutineScope)) {
            return parentCoroutineScope
        }
        return delegateConnection.coroutineScope
            ?: throw IllegalStateException(
                "in order to access nested coroutine scope you need to attach" +
                        " dispatcher to the `Modifier.nestedScroll` first."
            )
    }

    /** Walks up the node tree to the nearest ancestor of this class with the same key. */
    fun findParentNode(): NestedScrollNode? {
        // Returns null when detached; otherwise walks this node's own chain upward first, then
        // each ancestor layout node's chain from tail to head.
        if (isAttached) {
            if (!node.isAttached) {
                NodeChecks.report("visitAncestors called on an unattached node")
            }
            var current: LayoutModifierBase? = node.parent
            var layoutNode: LayoutNode? = NodeUtils.requireLayoutNode(this)
            while (layoutNode != null) {
                // Layout nodes whose chain head has no 0x40000 bit in childKindSet are skipped
                // without visiting their modifiers.
                if (((layoutNode.J.head as LayoutModifierBase).childKindSet and 0x40000) != 0) {
                    while (current != null) {
                        if ((current.kindSet and 0x40000) != 0) {
                            var candidate: LayoutModifierBase? = current
                            var stack: NodeStack? = null
                            while (candidate != null) {
                                if (candidate is ObserverNode) {
                                    if (key == candidate.getNodeName()) {
                                        // An exact class match is required, so a subclass
                                        // reporting the same name is not returned.
                                        if (NestedScrollNode::class.java == candidate.javaClass) {
                                            return candidate as NestedScrollNode
                                        }
                                    }
                                }
                                // Delegating nodes are searched depth first: with exactly one
                                // matching delegate the loop continues on it directly, and with
                                // more, the first and every later match are pushed on a stack and
                                // popped one at a time below.
                                if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingModifierNode) {
                                    var delegateNode = candidate.delegate
                                    var count = 0
                                    while (delegateNode != null) {
                                        if ((delegateNode.kindSet and 0x40000) != 0) {
                                            count++
                                            if (count == 1) {
                                                candidate = delegateNode
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeStack(arrayOfNulls<LayoutModifierBase>(16))
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate)
                                                    candidate = null
                                                }
                                                stack.add(delegateNode)
                                            }
                                        }
                                        delegateNode = delegateNode.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // The next stacked delegate, if any, becomes the candidate.
                                candidate = NodeUtils.popNode(stack)
                            }
                        }
                        current = current.parent
                    }
                }
                layoutNode = layoutNode.v()
                val chain = layoutNode?.J
                // Continues from the tail of the next ancestor's chain.
                current = if (chain != null) chain.tail as ChainTailNode else null
            }
        }
        return null
    }

    override fun onPostScroll(consumed: Long, available: Long, source: Int): Long {
        val delegateConsumed = delegate.onPostScroll(consumed, available, source)
        val parent = if (isAttached) findParentNode() else null
        // Example on one axis: with 100 available, a delegate consuming 30 leaves the parent 70,
        // with 30 already consumed; if the parent takes 50, 80 is reported.
        return OffsetMath.plus(
            delegateConsumed,
            parent?.onPostScroll(
                OffsetMath.plus(consumed, delegateConsumed),
                OffsetMath.minus(available, delegateConsumed),
                source,
            ) ?: 0L,
        )
    }

    override suspend fun onPreFling(available: Long): VelocityValue {
        val parent = if (isAttached) findParentNode() else null
        // Pre-fling runs in the reverse order: the parent takes its share first and the delegate
        // sees only what is left.
        val parentConsumed = if (parent == null) 0L else parent.onPreFling(available).packed
        val consumed = delegate.onPreFling(VelocityValue.minus(available, parentConsumed))
        return VelocityValue(VelocityValue.plus(parentConsumed, consumed.packed))
    }

    override suspend fun onPostFling(consumed: Long, available: Long): VelocityValue {
        val delegateConsumed = delegate.onPostFling(consumed, available).packed
        // Unlike the other callbacks, a detached node still forwards post-fling to the parent
        // recorded in onDetach.
        val parent = if (isAttached) findParentNode() else parentNode
        val parentConsumed = if (parent == null) {
            0L
        } else {
            parent.onPostFling(
                VelocityValue.plus(consumed, delegateConsumed),
                VelocityValue.minus(available, delegateConsumed),
            ).packed
        }
        return VelocityValue(VelocityValue.plus(delegateConsumed, parentConsumed))
    }

    override fun getNodeName(): Any = key

    override fun onPreScroll(source: Int, available: Long): Long {
        val parent = if (isAttached) findParentNode() else null
        val parentConsumed = parent?.onPreScroll(source, available) ?: 0L
        return OffsetMath.plus(parentConsumed, delegate.onPreScroll(source, OffsetMath.minus(available, parentConsumed)))
    }
}
