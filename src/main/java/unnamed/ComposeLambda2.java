package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The app's three-argument function type, Kotlin's Function3.
 */
public interface ComposeLambda2 extends Function3 {
}
