/*
 * Implements a coroutine context as a singly linked chain. Each node holds one element plus
 * everything to its left, and the leftmost left is expected to be a plain element. Lookups walk
 * from the newest element leftward, fold visits the oldest first, and minusKey rebuilds only the
 * nodes it has to. equals and hashCode treat the chain as a set of elements keyed by element key,
 * ignoring order.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CombinedContext implements CoroutineContext, Serializable {
    public final CoroutineContext left;
    public final CoroutineContext.Element element;

    /**
     * Both arguments are null-checked through getClass before they are stored.
     */
    public CombinedContext(CoroutineContext.Element element, CoroutineContext left) {
        left.getClass();
        element.getClass();
        this.left = left;
        this.element = element;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        context.getClass();
        // Adding the empty context returns this unchanged. Otherwise every element of context is
        // folded into this through the ActionHandler operation.
        return context == EmptyCoroutineContext.INSTANCE ? this : (CoroutineContext) context.fold(this, new ActionHandler(27));
    }

    @Override
    public final CoroutineContext.Element get(Key key) {
        key.getClass();
        CombinedContext current = this;
        // The walk is iterative and checks the newest element first, so a key present at several
        // depths resolves to the rightmost one. The first left that is not a CombinedContext ends
        // the loop with its own get.
        while (true) {
            CoroutineContext.Element item = current.element.get(key);
            if (item != null) {
                return item;
            }
            CoroutineContext next = current.left;
            if (!(next instanceof CombinedContext)) {
                return next.get(key);
            }
            current = (CombinedContext) next;
        }
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // Recurses into left before applying operation to element, so operation sees elements from
        // leftmost to newest, using one stack frame per node.
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        key.getClass();
        CoroutineContext left = this.left;
        CoroutineContext.Element element = this.element;
        // If element carries key, the node is dropped by returning left. Otherwise the removal
        // happens inside left: an unchanged left keeps this node, an empty result leaves element
        // alone, and anything else gets a new node.
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext minusKey = left.minusKey(key);
        return minusKey == left ? this : minusKey == EmptyCoroutineContext.INSTANCE ? element : new CombinedContext(element, minusKey);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CombinedContext) {
                CombinedContext combinedContext = (CombinedContext) obj;
                // Both counts start at 2 because a node whose left is not combined holds two
                // elements, and each further combined link adds one. For example, elements a, b, c
                // form two nodes and count 3.
                int thisSize = 2;
                CombinedContext combinedContext2 = combinedContext;
                int otherSize = 2;
                while (true) {
                    CoroutineContext next = combinedContext2.left;
                    combinedContext2 = next instanceof CombinedContext ? (CombinedContext) next : null;
                    if (combinedContext2 == null) {
                        break;
                    }
                    otherSize++;
                }
                CombinedContext combinedContext3 = this;
                while (true) {
                    CoroutineContext next2 = combinedContext3.left;
                    combinedContext3 = next2 instanceof CombinedContext ? (CombinedContext) next2 : null;
                    if (combinedContext3 == null) {
                        break;
                    }
                    thisSize++;
                }
                if (otherSize == thisSize) {
                    CombinedContext combinedContext4 = this;
                    boolean equalSoFar = true;
                    while (true) {
                        CoroutineContext.Element element = combinedContext4.element;
                        // With equal sizes, every element of this must equal what the other
                        // context returns for its key. The final left is cast to Element, which
                        // throws ClassCastException if it is any other kind of context.
                        if (!ColorFactory.areEqual(combinedContext.get(element.getKey()), element)) {
                            equalSoFar = false;
                            break;
                        }
                        CoroutineContext next3 = combinedContext4.left;
                        if (!(next3 instanceof CombinedContext)) {
                            next3.getClass();
                            CoroutineContext.Element item = (CoroutineContext.Element) next3;
                            equalSoFar = ColorFactory.areEqual(combinedContext.get(item.getKey()), item);
                            break;
                        }
                        combinedContext4 = (CombinedContext) next3;
                    }
                    if (equalSoFar) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Recursion makes this the sum of every element's hash, so it does not depend on order, in
        // line with equals.
        return this.element.hashCode() + this.left.hashCode();
    }

    public final String toString() {
        // The fold result from ContentRenderer is wrapped in square brackets.
        return HashCombiner.concat(new StringBuilder("["), (String) fold("", new ContentRenderer(3, (byte) 0)), ']');
    }
}
