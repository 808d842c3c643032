/*
 * Parses a stored agent task from JSON into a ShareTarget with its optional remote analysis task
 * and result, builds a cached document icon, and passes uncaught coroutine exceptions on. fromJson
 * works top-down: the outer entry, then remoteTask, then its result's sections and source
 * references, leaning on three private readers for optional strings, optional longs and string
 * arrays. Any required key that is missing makes a getter throw JSONException, so one bad field
 * fails the whole entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathParser;

/**
 * Static helpers that the shrinker merged into this class; the Kotlin ones hand on to
 * kotlinx-coroutines; recordsIcon is material-icons' Icons.Filled.Description.
 */
public class ItemFactory {
    protected ItemFactory() {
    }

    /** Passes an uncaught coroutine exception to the context's handler: handleCoroutineException. */
    public static void w(CoroutineContext context, Throwable exception) {
        // When the context holds no CoroutineExceptionHandler, kotlinx falls back to its global
        // exception handling.
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /**
     * Reads one task as AgentTaskStore.saveTasks writes it. A blank or missing recordingName falls
     * back to the recording id; an unknown remote status makes valueOf throw, so the whole entry
     * fails to parse; the bullets array is required in every section and a missing
     * sourceSegmentIds becomes an empty list.
     */
    public static ShareTarget fromJson(JSONObject obj) throws JSONException {
        // A missing key makes optString return an empty string, which isBlank treats like
        // whitespace, so the title falls back to recordingId, which getString then requires.
        String recordingName = obj.optString("recordingName");
        String recordingTitle = StringsKt.isBlank(recordingName) ? obj.getString("recordingId") : recordingName;
        // Without a remoteTask object, remoteTask stays null and no nested parsing happens.
        JSONObject remote = obj.optJSONObject("remoteTask");
        MakiAnalysisTask remoteTask = null;
        if (remote != null) {
            // A missing result leaves result null; only when it is present do sections become
            // required, since getJSONArray throws on a missing array.
            JSONObject resultObj = remote.optJSONObject("result");
            AnalysisResult result = null;
            if (resultObj != null) {
                JSONArray sectionArray = resultObj.getJSONArray("sections");
                ArrayList sections = new ArrayList();
                for (int i = 0; i < sectionArray.length(); i++) {
                    JSONObject section = sectionArray.getJSONObject(i);
                    JSONArray segmentIds = section.optJSONArray("sourceSegmentIds");
                    // Sections keep their array order; id, heading and content are required
                    // strings as well.
                    sections.add(new AnalysisSection(section.getString("id"), section.getString("heading"),
                            section.getString("content"), stringList(section.getJSONArray("bullets")),
                            segmentIds != null ? stringList(segmentIds) : new ArrayList()));
                }
                ArrayList references = new ArrayList();
                // Without sourceReferences the list stays empty rather than null; each reference
                // present needs all four fields, beginMs and endMs as longs.
                JSONArray referenceArray = resultObj.optJSONArray("sourceReferences");
                if (referenceArray != null) {
                    for (int i = 0; i < referenceArray.length(); i++) {
                        JSONObject reference = referenceArray.getJSONObject(i);
                        references.add(new SourceReference(reference.getLong("beginMs"), reference.getLong("endMs"),
                                reference.getString("segmentId"), reference.getString("text")));
                    }
                }
                // disclaimer goes through nonBlank, so an empty or whitespace disclaimer is stored
                // as null; schemaVersion, title, summary and generatedAt are required.
                result = new AnalysisResult(resultObj.getString("schemaVersion"), resultObj.getString("title"),
                        resultObj.getString("summary"), sections, references, nonBlank(resultObj, "disclaimer"),
                        resultObj.getString("generatedAt"));
            }
            // Defaults for absent keys: agentVersion "1", recordingTitle "", isFavorite false,
            // attempt 0, maxAttempts 3, agentIconKey "general", both identity flags false; the two
            // revisions stay null when absent, and the null and false in the middle are fixed,
            // never read from JSON.
            remoteTask = new MakiAnalysisTask(remote.getString("taskId"), remote.getString("recordingId"),
                    remote.getString("agentId"), nonBlank(remote, "presetKey"), remote.optString("agentVersion", "1"),
                    AnalysisStatus.valueOf(remote.getString("status")), result, nonBlank(remote, "failureCode"),
                    nonBlank(remote, "failureMessage"), remote.getString("createdAt"), remote.getString("updatedAt"),
                    remote.optString("recordingTitle", ""), remote.optBoolean("isFavorite", false),
                    remote.optInt("attempt", 0), remote.optInt("maxAttempts", 3), remote.optString("agentIconKey", "general"),
                    null, false, remote.optBoolean("identityStale", false), remote.optBoolean("identityWaiting", false),
                    optLong(remote, "speakerLabelsRevision"), optLong(remote, "identityProfileRevision"));
        }
        // intentId, recordingId, agentId, agentName, idempotencyKey, createdAt and updatedAt are
        // required; localUri, localFailureMessage, monitorStartedAt and presetKey become null when
        // absent or blank, and skipIdentityWait defaults to false.
        return new ShareTarget(obj.getString("intentId"), obj.getString("recordingId"), nonBlank(obj, "localUri"),
                recordingTitle, obj.getString("agentId"), obj.getString("agentName"), obj.getString("idempotencyKey"),
                remoteTask, nonBlank(obj, "localFailureMessage"), nonBlank(obj, "monitorStartedAt"),
                obj.getString("createdAt"), obj.getString("updatedAt"), nonBlank(obj, "presetKey"),
                obj.optBoolean("skipIdentityWait", false));
    }

    /** The string at key, or null when it is missing, JSON null (optString would give "null") or blank. */
    private static String nonBlank(JSONObject obj, String key) {
        if (!obj.has(key) || obj.isNull(key)) {
            return null;
        }
        String value = obj.optString(key);
        // The value is returned untrimmed: " x " stays " x ", while "" or "   " gives null.
        return StringsKt.isBlank(value) ? null : value;
    }

    /**
     * The number, or null when the key is missing or holds JSON null; getLong throws when the
     * value can't be read as a long.
     */
    private static Long optLong(JSONObject obj, String key) throws JSONException {
        return !obj.has(key) || obj.isNull(key) ? null : Long.valueOf(obj.getLong(key));
    }

    /**
     * Copies the entries into a new list in array order; an empty array gives an empty list.
     */
    private static List stringList(JSONArray array) throws JSONException {
        ArrayList list = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }

    /** material-icons' cache of Icons.Filled.Description. */
    private static ImageVector recordsIconCache;

    /**
     * material-icons' Icons.Filled.Description (the bottom bar's 纪要; the path is the one ItemFactory.kt's getDescriptionIcon builds), built once on Compose's ImageVector.Builder from the
     * icon's path.
     */
    public static ImageVector recordsIcon() {
        // Built on the first call and reused after that, so later callers all get the same
        // ImageVector object.
        if (recordsIconCache == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Description", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            // The path string is parsed into nodes and added as one path painted with a solid fill
            // of ColorValues.black.
            VectorIconBuilder.addPath(builder, new PathParser().parsePathString(
                    "M14,2L6,2c-1.1,0 -1.99,0.9 -1.99,2L4,20c0,1.1 0.89,2 1.99,2L18,22c1.1,0 2,-0.9 2,-2L20,8l-6,-6zM16,18L8,18v-2h8v2zM16,14L8,14v-2h8v2zM13,9L13,3.5L18.5,9L13,9z").toNodes(), new SolidFill(ColorValues.black));
            recordsIconCache = builder.build();
        }
        return recordsIconCache;
    }

    /** The lazy list item that heads ActionLambda kind 0's list (ItemFactory.kt's stringKey, under the name Java reads). */
    public static final ComposableLambdaHolder stringKey = ItemFactoryKt.getStringKey();
}
