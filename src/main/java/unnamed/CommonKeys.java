/*
 * Holds constants that other code reads instead of going to the libraries directly: four Compose
 * alignments and three coroutine context keys. All of them are set once when the class loads and
 * never change afterwards, and the private constructor keeps the class from being instantiated.
 */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Job;
import androidx.compose.ui.Alignment;

/**
 * Static members that the shrinker merged into this class from several libraries; the Kotlin ones
 * are the coroutine context keys of kotlin-stdlib and kotlinx-coroutines themselves; centerVertically,
 * alignStart and topStart are Compose's Alignment constants.
 */
public final class CommonKeys {
    /** Compose's Alignment.CenterVertically (a Row's vertical alignment). */
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();

    /** Compose's Alignment.Start (a Column's default horizontal alignment). */
    public static final Alignment.Horizontal alignStart = Alignment.Companion.getStart();

    /** Compose's Alignment.Center (a centred Box's content alignment). */
    public static final Alignment center = Alignment.Companion.getCenter();

    /** Compose's Alignment.TopStart (a Box's default content alignment). */
    public static final Alignment topStart = Alignment.Companion.getTopStart();

    /**
     * Passing this key to a CoroutineContext's get returns that context's Job, or null when the
     * context has none.
     */
    public static final CoroutineContext.Key<Job> JOB_KEY = Job.Key;
    /**
     * Looks up the interceptor, such as a dispatcher, that a context resumes its continuations
     * through.
     */
    public static final ContinuationInterceptor.Key INTERCEPTOR_KEY = ContinuationInterceptor.Key;
    /**
     * Looks up the handler that a context gives uncaught coroutine failures to, or null when the
     * context sets none.
     */
    public static final CoroutineContext.Key<CoroutineExceptionHandler> exceptionHandlerKey = CoroutineExceptionHandler.Key;

    private CommonKeys() {
    }
}
