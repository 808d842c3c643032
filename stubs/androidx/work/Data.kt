// Stand-in for androidx.work.Data (WorkManager is not served here): an immutable key/value map of work input, output and progress.
package androidx.work

class Data(values: Map<String, Any?>) {
    private val values: Map<String, Any?> = LinkedHashMap(values)

    val keyValueMap: Map<String, Any?> get() = values

    fun getString(key: String): String? = values[key] as? String

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = values[key] as? Boolean ?: defaultValue

    fun getInt(key: String, defaultValue: Int): Int = values[key] as? Int ?: defaultValue

    fun getLong(key: String, defaultValue: Long): Long = values[key] as? Long ?: defaultValue

    override fun equals(other: Any?): Boolean = other is Data && other.values == values

    override fun hashCode(): Int = values.hashCode()

    override fun toString(): String = "Data {" + values.entries.joinToString(", ") { "${it.key} : ${it.value}" } + "}"

    class Builder {
        private val values = LinkedHashMap<String, Any?>()

        fun put(key: String, value: Any?): Builder {
            // Takes a value of any type; WorkManager's put throws IllegalArgumentException for a
            // type it cannot store.
            values[key] = value
            return this
        }

        fun putString(key: String, value: String?): Builder = put(key, value)

        fun putBoolean(key: String, value: Boolean): Builder = put(key, value)

        fun putInt(key: String, value: Int): Builder = put(key, value)

        fun putLong(key: String, value: Long): Builder = put(key, value)

        fun putAll(data: Data): Builder {
            values.putAll(data.keyValueMap)
            return this
        }

        /**
         * No size check here; WorkManager's build throws IllegalStateException when the serialized
         * data passes 10 KB.
         */
        fun build(): Data = Data(values)
    }

    companion object {
        @JvmField
        val EMPTY: Data = Builder().build()
    }
}

/** Data from key/value pairs, as `workDataOf` in work-runtime-ktx. */
fun workDataOf(vararg pairs: Pair<String, Any?>): Data {
    val builder = Data.Builder()
    for ((key, value) in pairs) {
        builder.put(key, value)
    }
    return builder.build()
}
