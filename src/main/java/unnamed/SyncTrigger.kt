/*
 * Six reasons a card file sync can be asked for. Each request carries exactly one, and the enum
 * declares them in this order without ranking them.
 */
package unnamed

/**
 * Why a card file sync was asked for, as CardSyncCoordinator passes it with each request and logs
 * it as the request's reasonCode: the app's first start or its first start after an upgrade, a
 * manual retry, the inventory reconcile, the app coming to the foreground with the card connected,
 * and the card connecting again. CardSyncManager takes it as a download's recovery reason (it calls
 * the type TaskStatus, RecordingStateCollector TriggerReason): the manual retry, a reconnect and the
 * foreground clear its retry backoff.
 */
enum class SyncTrigger {
    APP_START,
    APP_UPGRADE,
    MANUAL_RETRY,
    INVENTORY_RECONCILE,
    APP_FOREGROUND,
    CARD_RECONNECT
}
