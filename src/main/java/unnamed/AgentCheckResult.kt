package unnamed

/**
 * What AgentAnalysisWorker's agent and recording check found before an analysis is started: the
 * check passed with the stored task (AgentCheckPassed), or the work ends with a result now
 * (AgentCheckStopped).
 */
sealed interface AgentCheckResult
