package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The app's one-argument function type: Kotlin's Function1.
 */
public interface CoroutineCallback extends Function1 {
}
