// Stand-in for androidx.work.Constraints (WorkManager is not served here): the public builder form. A request keeps
// its constraints as the first-commit copy unnamed.Constraints (see WorkSpec); the stand-in records them and treats
// them as met.
package androidx.work

class Constraints(
    val requiredNetworkType: NetworkType = NetworkType.NOT_REQUIRED,
    val requiresCharging: Boolean = false,
    val requiresDeviceIdle: Boolean = false,
    val requiresBatteryNotLow: Boolean = false,
    val requiresStorageNotLow: Boolean = false,
) {
    /** The same constraints as the first-commit copy holds them (network type as ordinal + 1, no content triggers). */
    fun toSpec(): unnamed.Constraints = unnamed.Constraints(
        unnamed.NetworkRequestHolder(null), requiredNetworkType.ordinal + 1, requiresCharging, requiresDeviceIdle,
        requiresBatteryNotLow, requiresStorageNotLow, -1L, -1L, emptySet<Any>(),
    )

    class Builder {
        private var requiredNetworkType = NetworkType.NOT_REQUIRED

        fun setRequiredNetworkType(networkType: NetworkType): Builder = apply { requiredNetworkType = networkType }

        // Only the network type can be set here. WorkManager's Builder also sets the charging,
        // idle, battery and storage requirements and the content uri triggers.
        fun build(): Constraints = Constraints(requiredNetworkType)
    }

    companion object {
        @JvmField
        val NONE: Constraints = Constraints()
    }
}
