// Stand-in for androidx.work.BackoffPolicy (WorkManager is not served here).
package androidx.work

enum class BackoffPolicy { EXPONENTIAL, LINEAR }
