// Stand-in for the shrunk holder of kotlin.Result's exceptionOrNull under the names its callers use (exceptionOrNull, errorOf, extract), handing on to vt2.
package unnamed;

public final class ResultExtractor {
    private ResultExtractor() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return vt2.a(result);
    }

    public static Throwable errorOf(Object result) {
        return vt2.a(result);
    }

    public static Throwable extract(Object result) {
        return vt2.a(result);
    }
}
