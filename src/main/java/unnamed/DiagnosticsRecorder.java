/*
 * Records redacted JSON diagnostic events through a bounded in-memory queue and appends them to
 * JSON Lines files in a sibling "-v2" directory. record redacts, size-checks and throttles an
 * event, then queues it under lock, stamping it with a schema version, process id, sequence and
 * time. writeEntry appends one entry to a progress or critical file, rolls and prunes those files
 * against a size budget, rewrites health.json with the counters, and merges the entry into a
 * per-task summary that is pruned as well. readEntries parses a file's lines back into JSON
 * objects.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Instant;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;
import kotlin.Result;

public final class DiagnosticsRecorder {
    public static final LinkedHashMap registry = new LinkedHashMap();
    public final File baseDir;
    public final RecorderConfig config;
    public final Function0 clock;
    public final File dataDir;
    public final Object lock;
    /**
     * Guarded by lock; record appends to the tail and notifies lock's waiters after each add.
     */
    public final ArrayDeque pendingEntries;
    /**
     * Pre-incremented under lock in record, so queued entries get strictly increasing sequence
     * numbers starting at 1.
     */
    public long sequence;
    /**
     * Maps an accountScope:taskId:sessionId:stage:kind key to the clock time it was last queued.
     * Re-putting an existing key keeps its insertion position, so the key evicted past 4096 is the
     * first one inserted, not the least recently logged.
     */
    public final LinkedHashMap lastLoggedAt;
    /**
     * Clock time of the last summary prune pass in writeEntry; starts at 0.
     */
    public long lastPruneTime;
    public final LinkedHashMap taskSummaries;
    /**
     * These counters are atomic so they can be bumped without lock; writeEntry copies all of them
     * except throttledEvents into health.json.
     */
    public final AtomicLong droppedEvents;
    public final AtomicLong writeFailures;
    public final AtomicLong throttledEvents;
    public final AtomicLong prunedEventBytes;
    public final AtomicLong prunedTaskSummaries;
    /**
     * A random UUID per instance, stamped on each entry and on health.json so that entries from
     * different recorder instances can be told apart.
     */
    public final String processId;
    // Live metric sources by name (EventDispatcher.registerSink); the diagnostics export calls each.
    public final LinkedHashMap<String, Function0<? extends Map<String, ?>>> sinks = new LinkedHashMap();

    public DiagnosticsRecorder(File file) {
        RecorderConfig config = new RecorderConfig();
        SystemClockProvider clock = SystemClockProvider.INSTANCE;
        this.baseDir = file;
        this.config = config;
        this.clock = clock;
        // Event data lives beside the given file, in a directory named after the file without its
        // extension plus "-v2"; for example, /x/diag.log gives /x/diag-v2.
        this.dataDir = new File(file.getParentFile(), FileUtils.nameWithoutExtension(file).concat("-v2"));
        this.lock = new Object();
        this.pendingEntries = new ArrayDeque();
        this.lastLoggedAt = new LinkedHashMap();
        this.taskSummaries = new LinkedHashMap();
        this.droppedEvents = new AtomicLong();
        this.writeFailures = new AtomicLong();
        this.throttledEvents = new AtomicLong();
        this.prunedEventBytes = new AtomicLong();
        this.prunedTaskSummaries = new AtomicLong();
        String uuid = UUID.randomUUID().toString();
        uuid.getClass();
        this.processId = uuid;
        // Daemon thread that runs consume()
        CoroutineAction diagnosticsLogger = new CoroutineAction(0, this, DiagnosticsRecorder.class, "consume", "consume()V", 0, 0, 29);
        Thread thread;
        thread = new Thread(new RunnableAdapter(diagnosticsLogger, 5), "recording-diagnostics");
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Returns an empty list when the path is not a regular file. Otherwise it reads the file as
     * UTF-8 and maps each line through EntryParser with the given stats object. The results are
     * collected into a list before the reader is closed; on failure, the reader is closed with the
     * throwable and the throwable is rethrown.
     */
    public static final List<JSONObject> readEntries(DiagnosticsRecorder diagnosticsRecorder, RecordReadStats parsed, File file) throws IOException {
        List list;
        if (!file.isFile()) {
            return EmptyList.INSTANCE;
        }
        InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), Charsets.UTF_8);
        Closeable bufferedReader = new BufferedReader(inputStreamReader, 8192);
        try {
            LineSequence lineSource = new LineSequence(2, bufferedReader);

            list = SequenceUtils.toList(SequenceUtils.map(new FileSequenceIterator(lineSource), new EntryParser(diagnosticsRecorder, parsed)));
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                StreamUtils.closeFinally(bufferedReader, e);
            }
        }
        bufferedReader.close();
        return list;
    }

    /**
     * z selects the progress file and its 3 MiB budget, otherwise the critical file and its 12 MiB
     * budget. The file is named by kind plus the first ten characters of the ISO instant, which is
     * its yyyy-MM-dd date part. Steps run in order: roll, append, prune that kind, rewrite
     * health.json, then update the task summary.
     */
    public final void writeEntry(JSONObject jSONObject, boolean z) throws IOException, JSONException {
        File file = this.dataDir;
        file.mkdirs();
        String str = z ? "progress" : "critical";
        // Size budget of the event files: 3 MiB for progress, 12 MiB for critical
        long j = z ? 3145728 : 12582912;
        String instant = Instant.ofEpochMilli(((Number) this.clock.invoke()).longValue()).toString();
        instant.getClass();
        File file2 = new File(file, str + "-" + StringUtils.take(10, instant) + ".jsonl");
        String str2 = jSONObject.toString() + "\n";
        long length = file2.length();
        Charset charset = Charsets.UTF_8;
        byte[] bytes = str2.getBytes(charset);
        bytes.getClass();
        // Roll the current file over once it would exceed a quarter of the budget
        if (length + ((long) bytes.length) > (j / 4 < 1024 ? 1024 : j / 4)) {
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            sb.append("-");
            sb.append(((Number) this.clock.invoke()).longValue());
            sb.append("-");
            file2.renameTo(new File(file, HashCombiner.appendAndBuild(jSONObject.optLong("sequence"), ".jsonl", sb)));
        }
        charset.getClass();
        // Opened in append mode so earlier entries in the same dated file are kept; the stream is
        // closed on both the failure and success paths.
        FileOutputStream fileOutputStream = new FileOutputStream(file2, true);
        try {
            FileUtils.writeString(fileOutputStream, str2, charset);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                StreamUtils.closeFinally(fileOutputStream, th);
            }
        }
        fileOutputStream.close();
        prune(str, j);
        File file3 = new File(file, "health.json");
        JSONObject health = new JSONObject().put("processId", this.processId).put("observedAt", Instant.ofEpochMilli(((Number) this.clock.invoke()).longValue()).toString()).put("droppedEvents", this.droppedEvents.get()).put("writeFailures", this.writeFailures.get()).put("prunedEventBytes", this.prunedEventBytes.get()).put("prunedTaskSummaries", this.prunedTaskSummaries.get());
        String jSONObject2 = health.toString();
        jSONObject2.getClass();
        // health.json is overwritten in full on every write, so it holds only the latest counter
        // snapshot.
        FileUtils.writeText(file3, jSONObject2);
        String optString = jSONObject.optString("taskId");
        String str3 = null;
        optString.getClass();
        // Only task ids of 1 to 100 letters, digits, underscores or hyphens get a summary. Any
        // other id, including the empty string that optString returns for a missing key, skips the
        // whole summary block and its pruning.
        Pattern pattern = Pattern.compile("[a-zA-Z0-9_-]{1,100}");
        pattern.getClass();
        if (pattern.matcher(optString).matches()) {
            str3 = optString;
        }
        if (str3 != null) {
            File file4 = new File(file, "tasks");
            file4.mkdirs();
            // The summary file name is derived from the task id and accountScope, with the scope
            // defaulting to "unknown".
            String summaryName = new TaskIdFactory("summary").create(optString, jSONObject.optString("accountScope", "unknown"), "task");
            File summaryFile = new File(file4, summaryName.concat(".json"));
            Object obj;
            // A missing or unparsable summary becomes a new empty object instead of failing the
            // write.
            try {
                String text = FileUtils.readText(summaryFile);
                obj = new JSONObject(text);
            } catch (Throwable th2) {
                obj = new Result.Failure(th2);
            }
            JSONObject jSONObject4 = new JSONObject();
            if (obj instanceof Result.Failure) {
                obj = jSONObject4;
            }
            JSONObject jSONObject5 = (JSONObject) obj;
            // Top-level fields of the new entry overwrite same-named fields, so the summary holds
            // the latest value seen for each key.
            Iterator<String> keys = jSONObject.keys();
            keys.getClass();
            while (keys.hasNext()) {
                String next = keys.next();
                jSONObject5.put(next, jSONObject.get(next));
            }
            String optString3 = jSONObject.optString("kind");
            optString3.getClass();
            // An entry counts as a failure when its kind contains FAIL or its fields object has a
            // non-null errorCode; the whole entry is then stored as lastFailure, and it survives
            // later successful entries.
            if (StringUtils.contains(optString3, "FAIL", false)) {
                jSONObject5.put("lastFailure", jSONObject);
            } else {
                JSONObject optJSONObject = jSONObject.optJSONObject("fields");
                if (optJSONObject != null) {
                    if (!optJSONObject.isNull("errorCode")) {
                        jSONObject5.put("lastFailure", jSONObject);
                    }
                }
            }
            // The summary is written to a .tmp sibling and then moved over the .json file with
            // REPLACE_EXISTING, so the summary is replaced by one move rather than rewritten in
            // place.
            File file5 = new File(file4, summaryName.concat(".tmp"));
            String jSONObject6 = jSONObject5.toString();
            jSONObject6.getClass();
            FileUtils.writeText(file5, jSONObject6);
            Path path = file5.toPath();
            Path path2 = summaryFile.toPath();
            Files.move(path, path2, StandardCopyOption.REPLACE_EXISTING);

            // listFiles returns null when the directory cannot be listed; that case is treated as
            // an empty array.
            Object obj2 = file4.listFiles();
            if (obj2 == null) {
                obj2 = new File[0];
            }
            ArrayList arrayList2 = new ArrayList();
            for (File file6 : (File[]) obj2) {
                file6.getClass();
                if (FileUtils.extension(file6).equals("json")) {
                    arrayList2.add(file6);
                }
            }
            ArrayList summaryFiles = arrayList2;
            long j2 = 0;
            Iterator it = summaryFiles.iterator();
            while (it.hasNext()) {
                j2 += ((File) it.next()).length();
            }
            boolean z2 = ((Number) this.clock.invoke()).longValue() - this.lastPruneTime < 60000;
            this.config.getClass();
            // Prune summaries when over 5 MiB, otherwise at most once a minute
            if (j2 > 5242880 || !z2) {
                // The timestamp is set before the checks below, so a pass that deletes nothing
                // still holds off the next pass for a minute.
                this.lastPruneTime = ((Number) this.clock.invoke()).longValue();
                if (j2 <= 5242880) {
                    if (summaryFiles.isEmpty()) {
                        return;
                    }
                    // Go on only if some summary is older than seven days
                    Iterator it2 = summaryFiles.iterator();
                    File file7;
                    do {
                        if (!it2.hasNext()) {
                            return;
                        }
                        file7 = (File) it2.next();
                    } while (((Number) this.clock.invoke()).longValue() - file7.lastModified() <= 604800000);
                }
                // Maps each summary to whether its stage is COMPLETED or LOCAL_READY; a summary
                // that cannot be read or parsed counts as not final.
                int capacity = MapUtils.mapCapacity(CollectionsKt.collectionSizeOrDefault(summaryFiles, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                for (Object obj3 : summaryFiles) {
                    File file8 = (File) obj3;
                    Object obj4;
                    try {
                        Set finalStates = SetUtils.setOf(new String[]{"COMPLETED", "LOCAL_READY"});
                        String text = FileUtils.readText(file8);
                        JSONObject jSONObject7 = new JSONObject(text);
                        obj4 = finalStates.contains(jSONObject7.optString("stage"));

                    } catch (Throwable th3) {
                        obj4 = new Result.Failure(th3);
                    }
                    if (obj4 instanceof Result.Failure) {
                        obj4 = Boolean.FALSE;
                    }
                    linkedHashMap.put(obj3, obj4);
                }
                SortKeySelector sortKey = new SortKeySelector(6, linkedHashMap);
                SortKeySelector comparator = new SortKeySelector(7, sortKey);
                for (File file9 : (List<File>) ListToSetConverter.sortedWith(summaryFiles, comparator)) {
                    // While the total is at most 5 MiB, only final-stage summaries older than
                    // seven days are deleted. Above 5 MiB, any summary may go, and the total is
                    // lowered after each successful delete, so the stricter rule returns once the
                    // total drops under the limit. The summary just written is never deleted.
                    if (j2 <= 5242880 && (!ColorFactory.areEqual(linkedHashMap.get(file9), Boolean.TRUE) || ((Number) this.clock.invoke()).longValue() - file9.lastModified() <= 604800000) || ColorFactory.areEqual(file9, summaryFile)) {
                        continue;
                    }
                    long length2 = file9.length();
                    if (file9.delete()) {
                        j2 -= length2;
                        this.prunedTaskSummaries.incrementAndGet();
                    }
                }
            }
        }
    }

    /**
     * Sums the sizes of this kind's .jsonl files, then walks them in comparator order. Each file
     * is deleted while the total exceeds the budget; after that, only files older than seven days
     * are deleted. The total and prunedEventBytes change only when a delete succeeds. Example:
     * critical files totalling 13 MiB lose files until the total is at most 12582912 bytes.
     */
    public final void prune(String str, long j) {
        File file = this.dataDir;
        File[] listFiles = file.listFiles();
        if (listFiles == null) {
            listFiles = new File[0];
        }
        ArrayList arrayList = new ArrayList();
        for (File file2 : listFiles) {
            String name = file2.getName();
            name.getClass();
            if (StringUtils2.startsWith(name, str, false) && FileUtils.extension(file2).equals("jsonl")) {
                arrayList.add(file2);
            }
        }
        Iterable sorted = ListToSetConverter.sortedWith(arrayList, new SortKeyComparator(29));
        long j2 = 0;
        for (File entry : (Iterable<File>) sorted) {
            j2 += entry.length();
        }
        for (File file3 : (Iterable<File>) sorted) {
            // Within the budget, only files older than seven days are removed
            if (j2 <= j) {
                long longValue = ((Number) this.clock.invoke()).longValue() - file3.lastModified();
                this.config.getClass();
                if (longValue <= 604800000) {
                    continue;
                }
            }
            long length2 = file3.length();
            if (file3.delete()) {
                j2 -= length2;
                this.prunedEventBytes.addAndGet(length2);
            }
        }
    }

    /**
     * Queues the redacted event for the writer without touching disk; z marks a progress event.
     * Progress events can be throttled or refused when the queue is near full, and critical events
     * can evict a queued progress event.
     */
    public final void record(JSONObject jSONObject, boolean z) throws JSONException {
        JSONObject sanitized = LogSanitizer.redactObject(jSONObject);
        String jSONObject2 = sanitized.toString();
        jSONObject2.getClass();
        byte[] bytes = jSONObject2.getBytes(Charsets.UTF_8);
        bytes.getClass();
        // The size check uses the UTF-8 bytes of the redacted JSON; anything over 16384 bytes is
        // counted as dropped and never queued.
        if (bytes.length > 16384) {
            this.droppedEvents.incrementAndGet();
            return;
        }
        PendingEntry evicted = null;
        synchronized (this.lock) {
            StringBuilder sb = new StringBuilder();
            sb.append(sanitized.optString("accountScope"));
            sb.append(":");
            sb.append(sanitized.optString("taskId"));
            sb.append(":");
            sb.append(sanitized.optString("sessionId"));
            sb.append(":");
            sb.append(sanitized.optString("stage"));
            sb.append(":");
            sb.append(sanitized.optString("kind"));
            String sb2 = sb.toString();
            long longValue = ((Number) this.clock.invoke()).longValue();
            if (z) {
                // Progress events with the same key are throttled to one per 10 seconds
                Long l = (Long) this.lastLoggedAt.get(sb2);
                // An unseen key uses -2^62 as a far-past time, so elapsed is huge and the event
                // passes; subtracting Long.MIN_VALUE instead would overflow.
                long elapsed = longValue - (l != null ? l.longValue() : -4611686018427387904L);
                this.config.getClass();
                if (elapsed < 10000) {
                    this.throttledEvents.incrementAndGet();
                    return;
                }
            }
            this.config.getClass();
            // The queue holds 512 entries; progress events leave the last 64 free
            if (this.pendingEntries.size() >= 512 - (z ? 64 : 0)) {
                if (!z) {
                    // A critical event replaces the oldest queued progress event
                    Iterator it = this.pendingEntries.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            if (((PendingEntry) next).isProgress) {
                                evicted = (PendingEntry) next;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                // Example: with 448 entries queued, a progress event finds no eviction and is
                // dropped, and at 512 a critical event is dropped only if no progress entry is
                // queued. When an eviction happens, droppedEvents counts the evicted entry.
                if (evicted == null) {
                    this.droppedEvents.incrementAndGet();
                    return;
                }
                this.pendingEntries.remove(evicted);
                this.droppedEvents.incrementAndGet();
            }
            // The throttle time is recorded only once the event is actually queued, so throttled
            // or dropped events do not restart the 10-second window.
            this.lastLoggedAt.put(sb2, Long.valueOf(longValue));
            if (this.lastLoggedAt.size() > 4096) {
                LinkedHashMap linkedHashMap = this.lastLoggedAt;
                Set keySet = linkedHashMap.keySet();
                keySet.getClass();
                Object oldestKey = ListToSetConverter.first((Iterable) keySet);
                linkedHashMap.remove(oldestKey);
            }
            // loggedAt uses the same clock reading as the throttle check; these stamps overwrite
            // any same-named fields of the event.
            sanitized.put("schemaVersion", 2).put("processId", this.processId).put("sequence", this.sequence += 1).put("loggedAt", Instant.ofEpochMilli(longValue).toString());
            this.pendingEntries.add(new PendingEntry(sanitized, z, null, 4));
            // Wakes threads waiting on lock for new entries.
            this.lock.notifyAll();
        }
    }
}
