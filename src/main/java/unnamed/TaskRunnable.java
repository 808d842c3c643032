/*
 * Wraps a deferred call to RecorderAdapter.ensureRecorderIdle, with a fixed file path and expected
 * size, as a Function0 that returns Unit. Both switch branches make the same call, so kind does
 * not change what runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaskRunnable implements Function0 {

    public TaskRunnable(RecorderAdapter recordingRepository, String filePath, long expectedFileSize, int kind0) {
        this.kind = kind0;

        this.target = recordingRepository;
        this.name = filePath;
        this.time = expectedFileSize;
    }

    @Override
    public final Object invoke() {
        int kind0 = this.kind;
        Unit unit = Unit.INSTANCE;
        // name holds the file path and time the expected file size from the constructor, passed
        // unchanged to ensureRecorderIdle.
        long time = this.time;
        String name = this.name;
        RecorderAdapter target = this.target;
        switch (kind0) {
            case 0:
                target.ensureRecorderIdle(name, time);
                return unit;
            default:
                target.ensureRecorderIdle(name, time);
                return unit;
        }
    }

    public final int kind;

    public final RecorderAdapter target;

    public final String name;

    public final long time;

}
