/*
 * Keeps a list of share-target analysis tasks as one JSON array string under "tasks", and reads
 * title overrides from a JSON object under "title_overrides". Each change loads the whole list,
 * edits it in memory and writes the full array back through saveTasks. The synchronized methods
 * therefore run these read-modify-write cycles one at a time per instance. Reads swallow any
 * failure and return an empty collection, while saveTasks rethrows failures unchecked. Tasks are
 * matched by intentId.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.Result;
import kotlin.collections.builders.MapBuilder;

/**
 * Persists agent tasks and title overrides as JSON strings in the "braledex_agent_tasks" preferences
 * file.
 */
public final class AgentTaskStore {
    public final SharedPreferences prefs;
    public final CopyOnWriteArraySet changeListeners = new CopyOnWriteArraySet();
    public final PreferenceListener notifier;
    public volatile boolean initialized;

    public AgentTaskStore(Context context) {
        super();
        Context appContext = context.getApplicationContext();
        this.prefs = appContext.getSharedPreferences("braledex_agent_tasks", 0);
        this.notifier = new PreferenceListener(0, this);
    }

    /**
     * Each task becomes one JSONObject, with remoteTask and its result nested. In org.json,
     * putting a null value removes the key, so a missing remoteTask, result or other null field is
     * simply absent from the stored JSON.
     */
    public final void saveTasks(ArrayList tasks) {
        try {
            SharedPreferences.Editor edit = this.prefs.edit();
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(tasks));
            for (ShareTarget shareTarget : (ArrayList<ShareTarget>) tasks) {
                JSONObject put = new JSONObject().put("intentId", shareTarget.intentId).put("recordingId", shareTarget.recordingId).put("localUri", shareTarget.localUri).put("recordingName", shareTarget.recordingName).put("agentId", shareTarget.agentId).put("agentName", shareTarget.agentName).put("idempotencyKey", shareTarget.idempotencyKey);
                MakiAnalysisTask makiAnalysisTask = shareTarget.remoteTask;
                JSONObject remote2 = null;
                if (makiAnalysisTask != null) {
                    JSONObject remote = new JSONObject().put("taskId", makiAnalysisTask.taskId).put("recordingId", makiAnalysisTask.recordingId).put("agentId", makiAnalysisTask.agentId).put("presetKey", makiAnalysisTask.presetKey).put("agentVersion", makiAnalysisTask.agentVersion).put("status", makiAnalysisTask.status.name());
                    AnalysisResult analysisResult = makiAnalysisTask.result;
                    if (analysisResult != null) {
                        JSONObject put2 = new JSONObject().put("schemaVersion", analysisResult.schemaVersion).put("title", analysisResult.title).put("summary", analysisResult.summary);
                        ArrayList sections = analysisResult.sections;
                        ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(sections));
                        for (AnalysisSection section : (ArrayList<AnalysisSection>) sections) {
                            // The bullets and sourceSegmentIds collections are wrapped as JSON
                            // arrays element by element.
                            JSONObject put3 = new JSONObject().put("id", section.id).put("heading", section.heading).put("content", section.content).put("bullets", new JSONArray(section.bullets)).put("sourceSegmentIds", new JSONArray(section.sourceSegmentIds));
                            put3.getClass();
                            arrayList2.add(put3);
                        }
                        put2 = put2.put("sections", new JSONArray(arrayList2));
                        Iterable list = analysisResult.sourceReferences;
                        ArrayList arrayList3 = new ArrayList(CollectionUtils.sizeOrDefault(list));
                        for (SourceReference sourceReference : (Iterable<SourceReference>) list) {
                            JSONObject put4 = new JSONObject().put("segmentId", sourceReference.segmentId).put("beginMs", sourceReference.beginMs).put("endMs", sourceReference.endMs).put("text", sourceReference.text);
                            put4.getClass();
                            arrayList3.add(put4);
                        }
                        remote2 = put2.put("sourceReferences", new JSONArray(arrayList3)).put("disclaimer", analysisResult.disclaimer).put("generatedAt", analysisResult.generatedAt);
                        remote2.getClass();
                    }
                    remote2 = remote.put("result", remote2).put("failureCode", makiAnalysisTask.failureCode).put("failureMessage", makiAnalysisTask.failureMessage).put("createdAt", makiAnalysisTask.createdAt).put("updatedAt", makiAnalysisTask.updatedAt).put("recordingTitle", makiAnalysisTask.recordingTitle).put("isFavorite", makiAnalysisTask.isFavorite).put("attempt", makiAnalysisTask.attempt).put("maxAttempts", makiAnalysisTask.maxAttempts).put("agentIconKey", makiAnalysisTask.agentIconKey).put("identityStale", makiAnalysisTask.identityStale).put("identityWaiting", makiAnalysisTask.identityWaiting).put("speakerLabelsRevision", makiAnalysisTask.speakerLabelsRevision).put("identityProfileRevision", makiAnalysisTask.identityProfileRevision);
                    remote2.getClass();
                }
                JSONObject remoteObj = put.put("remoteTask", remote2).put("localFailureMessage", shareTarget.localFailureMessage).put("createdAt", shareTarget.createdAt).put("updatedAt", shareTarget.updatedAt).put("monitorStartedAt", shareTarget.monitorStartedAt).put("presetKey", shareTarget.presetKey).put("skipIdentityWait", shareTarget.skipIdentityWait);
                remoteObj.getClass();
                arrayList.add(remoteObj);
            }
            // commit writes synchronously and replaces the whole stored array, so the list passed
            // in becomes the complete contents.
            edit.putString("tasks", new JSONArray(arrayList).toString()).commit();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final List loadTasks() {
        Object result;
        try {
            // A missing key reads as an empty array, which gives an empty list.
            JSONArray jsonArray = new JSONArray(this.prefs.getString("tasks", "[]"));
            SectionList builder = ActiveScreenResolver.createSectionList();
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                jsonObject.getClass();
                // Elements are converted in stored order; a non-object element or a failed
                // conversion throws here.
                builder.add(ItemFactory.fromJson(jsonObject));
            }
            result = ActiveScreenResolver.freeze(builder);
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        // Any failure discards the whole list rather than returning the tasks parsed so far.
        return (List) (result instanceof Result.Failure ? EmptyList.INSTANCE : result);
    }

    public final Map loadTitleOverrides() {
        String fallback = "{}";
        Object result;
        try {
            String stored = this.prefs.getString("title_overrides", "{}");
            // A stored null falls back to an empty object.
            JSONObject jSONObject = new JSONObject(stored != null ? stored : fallback);
            MapBuilder builder = new MapBuilder();
            Iterator<String> keys = jSONObject.keys();
            keys.getClass();
            while (keys.hasNext()) {
                String key = keys.next();
                String optString = jSONObject.optString(key);
                // Blank values are dropped. For example, {"a":" ","b":"x"} yields {b=x}.
                if (StringUtils.isBlank(optString)) {
                    optString = null;
                }

                if (optString != null) {
                    builder.put(key, optString);
                }
            }
            result = builder.build();
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        // Parse failures give an empty map.
        return (Map) (result instanceof Result.Failure ? EmptyMap.INSTANCE : result);
    }

    public synchronized ShareTarget createTask(RecordingFile recordingFile, AgentInfo recordingRaw, boolean skipIdentityWait) {
        recordingFile.getClass();
        String instantNow = Instant.now().toString();
        instantNow.getClass();
        // The task id and the idempotency key come from two separate random UUIDs. createdAt and
        // updatedAt share one ISO-8601 instant.
        ShareTarget shareTarget = new ShareTarget("local-agent-" + UUID.randomUUID(), recordingFile.id, recordingFile.localUri, recordingFile.displayName, recordingRaw.getAgentId(), recordingRaw.getName(), Objects.requireNonNull(UUID.randomUUID().toString()), null, instantNow, instantNow, recordingRaw.getPresetKey(), skipIdentityWait, 512);
        // The new task goes in front of the existing ones, so storage order is newest first.
        ArrayList tasks = (ArrayList) CollectionsKt.plus(ActiveScreenResolver.singleton(shareTarget), loadTasks());
        saveTasks(tasks);
        return shareTarget;
    }

    public synchronized List getTasksSorted() {
        List anchors = loadTasks();
        SortKeyComparator comparator = new SortKeyComparator(5);
        // Returns a new sorted list; the stored order is unchanged.
        return CollectionsKt.sortedWith(anchors, comparator);
    }

    public synchronized void markRetrying(final String intentId) {
        intentId.getClass();
        // The change goes through updateTask, so an unknown intentId writes nothing.
        updateTask(intentId, new RetryMutation());
    }

    public synchronized void clearTasks() {
        // Deletes only the task list; the title overrides remain.
        prefs.edit().remove("tasks").commit();
    }

    public synchronized ShareTarget findTask(final String intentId) {
        Iterator iterator;
        intentId.getClass();
        iterator = loadTasks().iterator();
        while (true) {
            Object element;
            if (iterator.hasNext()) {
                element = iterator.next();
                // Returns the first task whose intentId equals the argument, or null once the
                // iterator is exhausted.
                if (!ColorFactory.areEqual(((ShareTarget) element).intentId, intentId)) {
                    continue;
                }
            } else {
                element = null;
            }
            return (ShareTarget) element;
        }
    }

    public synchronized void renameTask(final String intentId, final String title) {
        intentId.getClass();
        title.getClass();
        // TimestampUpdater is used with 1 here and with 2 in setTaskTitle; the result is not
        // returned.
        updateTask(intentId, new TimestampUpdater(title, 1));
    }

    public synchronized ShareTarget setTaskTitle(final String intentId, final String title) {
        intentId.getClass();
        return updateTask(intentId, new TimestampUpdater(title, 2));
    }

    public synchronized ShareTarget setRemoteTask(final String intentId, MakiAnalysisTask makiAnalysisTask) {
        intentId.getClass();
        makiAnalysisTask.getClass();
        return updateTask(intentId, new TaskPatch(4, makiAnalysisTask));
    }

    /**
     * Not synchronized itself; it relies on the synchronized callers. Every matching task is
     * replaced by the consumer's result in place, order is kept, and the last replacement is
     * returned.
     */
    public final ShareTarget updateTask(final String intentId, Consumer2 consumer2) {
        Iterable tasks = loadTasks();
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(tasks));
        ShareTarget updated = null;
        for (ShareTarget shareTarget : (Iterable<ShareTarget>) tasks) {
            if (ColorFactory.areEqual(shareTarget.intentId, intentId)) {
                shareTarget = (ShareTarget) consumer2.invoke(shareTarget);
                updated = shareTarget;
            }
            arrayList.add(shareTarget);
        }
        // Saves only when the update produced a non-null task, so an unknown intentId leaves
        // storage untouched and returns null.
        if (updated != null) {
            saveTasks(arrayList);
        }
        return updated;
    }

    // Rethrows checked JSON exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The stored tasks in the list's order (the view model's recordingListStore.items()). */
    public final List items() {
        return getTasksSorted();
    }

    /** The task with this intent id, or null (the view model's recordingListStore.find). */
    public final ShareTarget find(String intentId) {
        return findTask(intentId);
    }
}
