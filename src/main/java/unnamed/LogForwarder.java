/*
 * Routes both device and general log callbacks into the owner's appendLog. It also schedules
 * actions on the owner's handler.
 */
package unnamed;

import com.selmetix.pnote.ui.DevicesLogDataListener;
import com.selmetix.pnote.ui.LogDataListener;

public final class LogForwarder implements LogDataListener, DevicesLogDataListener {
    public final RecordingProcessor owner;

    public LogForwarder(RecordingProcessor owner) {
        this.owner = owner;
    }

    @Override
    public void onDeviceLogInfo(String message) {
        this.owner.appendLog(message);
    }

    @Override
    public void onLogInfo(String message) {
        this.owner.appendLog(message);
    }

    /**
     * The action is wrapped in a DelayedTask and posted after delayMillis. The returned
     * DelayedHandle holds the owner and the task, so the caller keeps a reference to what was
     * posted.
     */
    public DelayedHandle scheduleDelayed(long delayMillis, hz0 action) {
        DelayedTask task = new DelayedTask(action, 3);
        RecordingProcessor owner = this.owner;
        owner.handler.postDelayed(task, delayMillis);
        return new DelayedHandle(0, owner, task);
    }
}
