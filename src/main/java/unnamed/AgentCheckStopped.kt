package unnamed

import androidx.work.ListenableWorker

/** The check ends the work with this result: a failure when the agent is gone, a retry while the transcript is not ready. */
class AgentCheckStopped(val result: ListenableWorker.Result) : AgentCheckResult
