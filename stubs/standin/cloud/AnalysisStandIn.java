// Part of the replacement server for the cloud API (see CloudServer): a plain stand-in for the language model behind
// agent analyses. No served package writes minutes from a transcript, so it understands nothing: its result (in the
// API's result schema: title, summary, sections with bullets) says that it is a stand-in's text and names what it
// got (the agent, the recording's title, the transcript's length and the SHA-256 prefix of its text), so a result
// can be traced to the transcript it came from.
package standin.cloud;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AnalysisStandIn {
    public JSONObject analyse(CloudAgents.Agent agent, CloudRecordings.Recording recording) throws JSONException {
        String transcript = recording.transcriptText;
        String digest = RequestSignature.hex(RequestSignature.sha256(transcript.getBytes(StandardCharsets.UTF_8)))
                .substring(0, 12);
        String summary = "［分析替身］" + agent.name + "：" + recording.title + " 的转写共 " + transcript.length()
                + " 字（sha256 " + digest + "）";
        JSONObject section = new JSONObject()
                .put("id", "s1")
                .put("heading", "转写原文")
                .put("content", transcript)
                .put("bullets", new JSONArray().put("替身未作分析，只引用转写"))
                .put("sourceSegmentIds", new JSONArray());
        return new JSONObject()
                .put("schemaVersion", "1")
                .put("title", recording.title + " · " + agent.name)
                .put("summary", summary)
                .put("sections", new JSONArray().put(section))
                .put("disclaimer", "由替身生成，非真实分析")
                .put("generatedAt", Instant.now().toString());
    }
}
