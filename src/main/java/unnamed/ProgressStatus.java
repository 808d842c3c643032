/*
 * WorkManager Operation.State whose toString maps state 0 to IN_PROGRESS and every other value,
 * including negatives, to SUCCESS.
 */
package unnamed;

import androidx.work.Operation;

/***
 * 进度状态，用于描述操作的进行状态。
 */
public final class ProgressStatus extends Operation.State {
    public final int state;

    public ProgressStatus(int state) {
        this.state = state;
    }

    /***
     * 返回状态对应的字符串表示。
     */
    @Override
    public final String toString() {
        switch (this.state) {
            case 0:
                return "IN_PROGRESS";
            default:
                return "SUCCESS";
        }
    }
}
