/*
 * Builds a readable type name for a lambda from Java reflection alone.
 */
package unnamed;

/**
 * Renders a lambda as its function type, as Kotlin's ReflectionFactory.renderLambdaToString does
 * when kotlin-reflect is absent.
 */
public final class LambdaRenderer {
    private static final String KOTLIN_JVM_FUNCTIONS = "kotlin.jvm.functions.";

    private LambdaRenderer() {
    }

    /**
     * The first generic interface of the lambda's class, without the kotlin.jvm.functions. prefix,
     * e.g. "Function1<java.lang.String, kotlin.Unit>".
     */
    public static String render(ResultTyped lambda) {
        // Only index 0 is read, so a class that implements no generic interface makes this throw
        // ArrayIndexOutOfBoundsException.
        String result = lambda.getClass().getGenericInterfaces()[0].toString();
        // For example, "kotlin.jvm.functions.Function0<kotlin.Unit>" becomes
        // "Function0<kotlin.Unit>"; names from other packages are returned unchanged.
        return result.startsWith(KOTLIN_JVM_FUNCTIONS) ? result.substring(KOTLIN_JVM_FUNCTIONS.length()) : result;
    }
}
