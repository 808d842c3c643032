// Stand-in for kotlin.Result.Failure under the name the .kt files use (internal in kotlin-stdlib, so Kotlin source can't name it): a failed outcome holding its exception.
package unnamed;

import java.io.Serializable;

/**
 * kotlin.Result.Failure also defines equals, hashCode and toString over the exception; this stub
 * keeps identity equality.
 */
public final class ResultFailure implements Serializable {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
