package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The app's two-argument function type: Kotlin's Function2.
 */
public interface BinaryFunction extends Function2 {
}
