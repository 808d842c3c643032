package unnamed;

/**
 * 录音状态
 */
public enum RecordingState2 {
    /**
     * 正在录音
     */
    RECORDING,
    /**
     * 已暂停
     */
    PAUSED,
    /**
     * 已停止
     */
    STOPPED,
    /**
     * 等待卡片确认
     */
    AWAITING_CARD_CONFIRMATION
}
