// Stand-in for androidx.work.ExistingWorkPolicy (WorkManager is not served here). The first-commit copies pass it as
// ordinal + 1: 1 REPLACE, 2 KEEP, 3 APPEND, 4 APPEND_OR_REPLACE.
package androidx.work

enum class ExistingWorkPolicy { REPLACE, KEEP, APPEND, APPEND_OR_REPLACE }
