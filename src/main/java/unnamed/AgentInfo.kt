package unnamed

/** One cloud agent (GET /agents): id, name, description, version, last update, icon and preset. */
data class AgentInfo(
    val agentId: String,
    val name: String,
    val description: String,
    val version: String,
    val updatedAt: String,
    val iconKey: String,
    val iconUrl: String?,
    val presetKey: String?,
)
