/*
 * Each default method calls the other, so an implementation must override at least one of them, or
 * a call recurses until it throws StackOverflowError.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The app's one-argument function type, Kotlin's Function1. Implementations define either invoke
 * or accept; each name hands on to the other.
 */
public interface Consumer2 extends Function1 {
    default Object accept(Object value) {
        return invoke(value);
    }

    @Override
    default Object invoke(Object value) {
        return accept(value);
    }
}
