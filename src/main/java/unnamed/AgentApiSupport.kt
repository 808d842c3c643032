/*
 * Helpers for the agent API: they turn server text into enums, check the headers of media write
 * requests, recognise credit shortages among failures, and read an agent's version from JSON.
 * combineFailureReason builds on mapInsufficientCreditsError, so both agree on what counts as a
 * shortage. Enum names are upper-cased in a fixed locale, so the device language can't change
 * which constant a name maps to.
 */
package unnamed

import java.util.Locale
import org.json.JSONObject

/** The binding status of GET/DELETE /binding, read by name in upper case. */
fun parseBindingStatus(value: String): ProcessState = ProcessState.valueOf(value.trim().uppercase(Locale.US))

/** An artifact selection mode read by name in upper case; an unknown mode is null. */
fun parseArtifactMode(value: String): ArtifactSelectionMode? =
    runCatching { ArtifactSelectionMode.valueOf(value.trim().uppercase(Locale.US)) }.getOrNull()

/**
 * A media write request must carry a non-blank idempotency key and the contract version exactly
 * "4"; either failure is an IllegalArgumentException.
 */
fun validateIdempotencyHeaders(request: ApiRequest) {
    val idempotencyKey = request.idempotencyKey
    // A key made only of spaces fails just like a missing key.
    require(idempotencyKey != null && idempotencyKey.isNotBlank()) { "v4 媒体写请求必须提供 Idempotency-Key" }
    // The version must match exactly, so "4 " or "v4" is rejected. The key check runs first, so a
    // request missing both headers reports the missing key.
    require(request.contractVersion == "4") { "v4 媒体写请求必须携带冻结版本头" }
}

/**
 * Recognises a credit shortage either from the code "insufficient_credits", compared
 * case-insensitively after trimming, or, when the code is empty and checkMessage is set, from a
 * set of exact or prefix message texts. Returns null in every other case.
 */
fun mapInsufficientCreditsError(code: String?, message: String?, checkMessage: Boolean): InsufficientPointsException? {
    // A null code becomes empty, so " Insufficient_Credits " still matches below, while null falls
    // through to the message check.
    val normalizedCode = code?.trim()?.lowercase(Locale.ROOT) ?: ""
    if (normalizedCode == "insufficient_credits") return InsufficientPointsException(1)
    // Messages are consulted only when there is no code at all, so any non-matching code wins
    // over the message.
    if (normalizedCode.isNotEmpty() || !checkMessage) return null
    val trimmedMessage = message?.trim() ?: ""
    if (trimmedMessage.isEmpty()) return null
    val lowerCase = trimmedMessage.lowercase(Locale.ROOT)
    // Messages that blame the provider or API key are not credit shortages.
    if (lowerCase.contains("provider") || lowerCase.contains("api key") ||
        trimmedMessage.contains("供应商") || trimmedMessage.contains("模型服务")
    ) {
        return null
    }
    // Only whole-message matches count, with or without the closing full stop, plus the two
    // bracket forms as a prefix. The shortage phrase followed directly by a full-width or ASCII
    // opening bracket matches, but the same phrase inside a longer sentence does not.
    val shortage = trimmedMessage in setOf(
        "积分不足，无法继续使用云笔助手，请联系管理员。",
        "积分不足", "积分不足。",
        "可用积分不足", "可用积分不足。",
        "当前积分不足", "当前积分不足。",
        "账户积分不足", "账户积分不足。",
    ) || trimmedMessage.startsWith("积分不足（") || trimmedMessage.startsWith("积分不足(")
    return if (shortage) InsufficientPointsException(1) else null
}

/**
 * The failure text shown for a cloud task: the credit shortage message when the code or message
 * says credits ran out, else the server's message.
 */
fun combineFailureReason(code: String?, message: String?): String? =
    mapInsufficientCreditsError(code, message, true)?.message ?: message

/** An agent's version: the "version" entry as text, a number written in decimal. */
fun JSONObject.version(): String {
    val value = opt("version")
    // An absent key and a JSON null both fail, so a caller never gets the text "null". A numeric
    // version such as 3 comes back as "3".
    if (value == null || value == JSONObject.NULL) throw org.json.JSONException("Missing field version")
    return value.toString()
}
