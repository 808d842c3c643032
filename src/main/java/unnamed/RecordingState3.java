/*
 * Recording control states; each holds a progress message, and READY holds null.
 */
package unnamed;

public enum RecordingState3 {
    READY(null),
    STARTING("正在开始录音…"),
    PAUSING("正在暂停录音…"),
    RESUMING("正在继续录音…"),
    STOPPING("正在停止并确认文件…"),
    REFRESHING("正在确认录音状态…");

    public final String statusMessage;

    private RecordingState3(String str) {
        this.statusMessage = str;
    }
}
