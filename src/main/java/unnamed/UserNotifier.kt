/*
 * A single-method interface, so a plain lambda can serve as the notifier.
 */
package unnamed

/**
 * Shows a short message to the user (the assistant chat's notices: "请先结束语音输入", errors,
 * "已取消发送").
 */
fun interface UserNotifier {
    fun show(message: String)
}
