// Stand-in for androidx.work.OneTimeWorkRequest and OneTimeWorkRequestBuilder (WorkManager is not served here).
package androidx.work

class OneTimeWorkRequest internal constructor(builder: Builder) :
    WorkRequest(builder.id, builder.workSpec, LinkedHashSet(builder.tags)) {

    class Builder(workerClass: Class<out ListenableWorker>) : WorkRequest.Builder<Builder, OneTimeWorkRequest>(workerClass) {
        override val thisObject: Builder get() = this

        /**
         * Builds with no checks, unlike WorkManager's builder, which throws when backoff criteria
         * are set on a job that requires device idle.
         */
        override fun buildInternal(): OneTimeWorkRequest = OneTimeWorkRequest(this)
    }

    companion object {
        @JvmStatic
        fun from(workerClass: Class<out ListenableWorker>): OneTimeWorkRequest = Builder(workerClass).build()
    }
}

inline fun <reified W : ListenableWorker> OneTimeWorkRequestBuilder(): OneTimeWorkRequest.Builder =
    OneTimeWorkRequest.Builder(W::class.java)
