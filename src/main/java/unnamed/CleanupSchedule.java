/*
 * Holds at most one Job reference, which is null until assigned. Each assignment replaces the
 * previous Job without cancelling it.
 */
package unnamed;

import kotlinx.coroutines.Job;

/**
 * The rolling-cleanup pass that RollingCleanup.runWaiting started after the last one
 * (RecordingViewModel's recordingDispatcher); switching the rolling cache off cancels it.
 */
public final class CleanupSchedule {
    public Job job;
}
