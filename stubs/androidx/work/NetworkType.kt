// Stand-in for androidx.work.NetworkType (WorkManager is not served here). The first-commit copies hold it as ordinal + 1.
package androidx.work

enum class NetworkType { NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED }
