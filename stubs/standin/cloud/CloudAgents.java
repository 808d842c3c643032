// Part of the replacement server for the cloud API (see CloudServer): the MakiAgent agents an account may use
// (GET /agents). The catalogue is this server's own: the meeting minutes agent, which the app looks for by its preset
// "meeting_minutes" (AgentDirectory.minutesAgent), and a to-do agent. A test may withdraw one (withdraw), as the
// account's site would, to see an analysis of an agent that is no longer offered.
package standin.cloud;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public final class CloudAgents {
    public static final String MINUTES_AGENT_ID = "ua_braledex_minutes_meeting";

    public static final class Agent {
        public final String agentId;
        public final String name;
        final String description;
        final String presetKey;
        final String iconKey;
        final String updatedAt = "2026-01-01T00:00:00Z";

        Agent(String agentId, String name, String description, String presetKey, String iconKey) {
            this.agentId = agentId;
            this.name = name;
            this.description = description;
            this.presetKey = presetKey;
            this.iconKey = iconKey;
        }

        JSONObject toJson() throws JSONException {
            JSONObject json = new JSONObject().put("agentId", agentId).put("name", name)
                    .put("description", description).put("version", "1").put("updatedAt", updatedAt)
                    .put("iconKey", iconKey);
            return presetKey == null ? json : json.put("presetKey", presetKey);
        }
    }

    private final List<Agent> agents = new ArrayList<>(List.of(
            new Agent(MINUTES_AGENT_ID, "会议纪要", "把会议转写整理成摘要、要点和待办", "meeting_minutes", "minutes"),
            new Agent("ua_braledex_todo", "待办提取", "列出会议里约定的待办事项", null, "general")));

    public synchronized List<Agent> list() {
        return new ArrayList<>(agents);
    }

    /** The agent offered under this id, or null. */
    public synchronized Agent find(String agentId) {
        for (Agent agent : agents) {
            if (agent.agentId.equals(agentId)) {
                return agent;
            }
        }
        return null;
    }

    /** Stops offering an agent, as the account's site does. */
    public synchronized void withdraw(String agentId) {
        agents.removeIf(agent -> agent.agentId.equals(agentId));
    }
}
