package unnamed

/** The agent is still listed and the recording's transcript is ready: the analysis may start for this task. */
class AgentCheckPassed(val intent: ShareTarget) : AgentCheckResult
