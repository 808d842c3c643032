/*
 * Typed readers over org.json objects and arrays. The require variants treat an absent key and a
 * JSON null alike and throw JSONException naming the field. The optional variants turn both into
 * Kotlin null. The array helpers copy each entry by index into a fixed-size Kotlin list. A
 * path-segment encoder and a case-insensitive header lookup sit beside them.
 */
package unnamed

import java.net.URLEncoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/** The string at key; a missing or null entry is an error. */
fun JSONObject.requireString(key: String): String {
    if (!has(key) || isNull(key)) throw JSONException("Missing field $key")
    return getString(key)
}

/** The string at key, or null when the entry is missing or null. */
fun JSONObject.optionalString(key: String): String? = if (!has(key) || isNull(key)) null else optString(key)

/**
 * Same missing-or-null check as the other require readers; a present value that getLong cannot
 * read as a number still throws JSONException, but with the library's message.
 */
fun JSONObject.requireLong(key: String): Long {
    if (!has(key) || isNull(key)) throw JSONException("Missing field $key")
    return getLong(key)
}

fun JSONObject.requireInt(key: String): Int {
    if (!has(key) || isNull(key)) throw JSONException("Missing field $key")
    return getInt(key)
}

/**
 * Only absence and JSON null map to null; a present value that is not numeric throws instead of
 * falling back to a default.
 */
fun JSONObject.optionalLong(key: String): Long? = if (!has(key) || isNull(key)) null else getLong(key)

fun JSONObject.optionalInt(key: String): Int? = if (!has(key) || isNull(key)) null else getInt(key)

fun JSONObject.requireArray(key: String): JSONArray {
    if (!has(key) || isNull(key)) throw JSONException("Missing field $key")
    return getJSONArray(key)
}

fun JSONObject.requireObject(key: String): JSONObject {
    if (!has(key) || isNull(key)) throw JSONException("Missing field $key")
    return getJSONObject(key)
}

/** The array's entries as objects, in order. */
fun JSONArray.toList(): List<JSONObject> = List(length()) { index -> getJSONObject(index) }

fun JSONArray.toStringList(): List<String> = List(length()) { index -> getString(index) }

fun JSONArray.toIntList(): List<Int> = List(length()) { index -> getInt(index) }

/** One path segment, percent-encoded so that slashes or spaces in it cannot change the route. */
fun encodePath(segment: String): String = URLEncoder.encode(segment, "UTF-8").replace("+", "%20")

/** The value of the named header (names compared case-insensitively), or "" when it is not set. */
fun headerValue(headers: Map<String, String>, name: String): String =
    headers.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value ?: ""
