package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Job;

/**
 * Static members that the shrinker merged into this class from several libraries; the Kotlin ones
 * are the coroutine context keys of kotlin-stdlib and kotlinx-coroutines themselves.
 */
public final class CommonKeys {
    public static final CoroutineContext.Key<Job> JOB_KEY = Job.Key;
    public static final ContinuationInterceptor.Key INTERCEPTOR_KEY = ContinuationInterceptor.Key;
    public static final CoroutineContext.Key<CoroutineExceptionHandler> exceptionHandlerKey = CoroutineExceptionHandler.Key;

    private CommonKeys() {
    }
}
