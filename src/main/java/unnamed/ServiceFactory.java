/*
 * Builds one of the container's services, chosen by kind, for lazy wiring through Function0. Most
 * branches construct an object from the container's context or from other services the container
 * exposes through getters and lazy values. Kind 15 runs a recovery pass that rewrites every ACTIVE
 * session manifest as INTERRUPTED, then logs one event per listed session and returns Unit. Kind
 * 25 also registers the new coordinator with RecordingCardManager. Any exception, including
 * checked ones, leaves invoke unchanged.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Result;
import kotlin.collections.IntIterator;

public final class ServiceFactory implements Function0 {

    /**
     * Selects the switch branch; 23, negatives and values above 25 all reach the default and build
     * a ShareState.
     */
    public final int kind;
    public final ServiceContainer container;

    public ServiceFactory(ServiceContainer serviceContainer, int i) {
        this.kind = i;
        this.container = serviceContainer;
    }

    @Override
    public final Object invoke() {
        try {
            ServiceContainer serviceContainer = this.container;
            switch (this.kind) {
                case 0:
                    return new CompanionDeviceHelper(serviceContainer.context);
                case 1:
                    return new RecordingUploadScheduler(serviceContainer.context);
                case 2:
                    Context context = serviceContainer.context;
                    AudioExporter pipeline = serviceContainer.getPipeline();
                    // The upload scheduler comes from the container's monitorLazy and is handed
                    // over as a callable reference to its diagnosticWorkSnapshot method.
                    return new DiagnosticsExporter(context, pipeline, new UploadAttemptStore(context), new CoroutineAction(0, (RecordingUploadScheduler) serviceContainer.monitorLazy.getValue(), RecordingUploadScheduler.class, "diagnosticWorkSnapshot", "diagnosticWorkSnapshot()Ljava/util/List;", 0, 0, 19), new TaskStoreDir(context));
                case 3:
                    return new AgentTaskStore(serviceContainer.context);
                case 4:
                    return new AgentAnalysisScheduler(serviceContainer.context);
                case 5:
                    Context settingsContext = serviceContainer.context;
                    SettingsOptions options = new SettingsOptions(8);
                    return new AudioSettings(settingsContext, options);
                case 6:
                    return new MeetingSettings(serviceContainer.context);
                case 7:
                    Context tokenContext = serviceContainer.context;
                    return new SecureTokenStore(tokenContext);
                case 8:
                    // Returns the token object itself, not a store that holds it.
                    return serviceContainer.getProcessor().getOrCreateToken();
                case 9:
                    return new WorkQueue(serviceContainer.context);
                case 10:
                    // Kind 15 is passed as a factory object and not invoked here, so building the
                    // config runs no recovery.
                    return new RecordingConfig(new ServiceFactory(serviceContainer, 15), new ServiceSupplier(serviceContainer, 0), new SnapshotObserver(4, serviceContainer), new ServiceSupplier(serviceContainer, 1));
                case 11:
                    return new RecordingManager(serviceContainer.context);
                case 12:
                    return new AgentApiClient(serviceContainer.context);
                case 13:
                    AgentApiClient client = serviceContainer.getStateHolder();

                    return new MinutesTaskRepository(client);
                case 14:
                    // Seven separate getController calls, one per port; the ports share an
                    // instance only if the getter returns the same one.
                    MinutesTaskRepository repo = serviceContainer.getController();
                    MinutesTaskRepository repo2 = serviceContainer.getController();
                    MinutesTaskRepository repo3 = serviceContainer.getController();
                    MinutesTaskRepository repo4 = serviceContainer.getController();
                    MinutesTaskRepository repo5 = serviceContainer.getController();
                    MinutesTaskRepository repo6 = serviceContainer.getController();
                    MinutesTaskRepository repo7 = serviceContainer.getController();
                    String baseUrl = serviceContainer.getStateHolder().getBaseUrl();

                    return new MakiCloudPorts(repo, repo2, repo3, repo4, repo5, repo6, repo7, baseUrl);
                case 15:
                    Context recoveryContext = serviceContainer.context;
                    TaskStoreDir sessionRecorder = new TaskStoreDir(recoveryContext);
                    // listFiles gives null when the directory is missing or unreadable; an empty
                    // array then means no sessions are recovered.
                    File[] listFiles = sessionRecorder.recordingsDir.listFiles();
                    if (listFiles == null) {
                        listFiles = new File[0];
                    }
                    ArrayList dirs = new ArrayList();
                    for (File file : listFiles) {
                        if (file.isDirectory()) {
                            dirs.add(file);
                        }
                    }
                    // Each directory holding a manifest.json in ACTIVE state is rewritten in turn.
                    // Once the iterator is exhausted, recovery events are sent and Unit is
                    // returned.
                    Iterator it = dirs.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            // Listed only after every manifest has been rewritten.
                            Iterable sessions = sessionRecorder.listSessions();
                            EventDispatcher eventDispatcher = new EventDispatcher(recoveryContext);
                            for (RecordingSnapshot snapshot : (Iterable<RecordingSnapshot>) sessions) {
                                // One PROCESS_RECOVERY_DETECTED event per snapshot, carrying its
                                // three offsets and the number of recovery gaps as text.
                                eventDispatcher.dispatch(new ServiceEvent(SessionEventType.PROCESS_RECOVERY_DETECTED, snapshot.sessionId, null, null, null, "candidateOffset=" + snapshot.candidateOffset + ", durableOffset=" + snapshot.durableOffset + ", verifiedOffset=" + snapshot.verifiedOffset + ", recoveryGaps=" + snapshot.recoveryGaps.size(), null, null, null, 32249));
                            }
                            return Unit.INSTANCE;
                        }
                        File sessionDir = (File) it.next();
                        File manifestFile = new File(sessionDir, "manifest.json");
                        if (manifestFile.isFile()) {
                            Object result;
                            // Unreadable or invalid JSON becomes a failure and then null, so that
                            // directory is skipped and recovery goes on.
                            try {
                                result = new JSONObject(FileUtils.readText(manifestFile));
                            } catch (Throwable e) {
                                result = new Result.Failure(e);
                            }

                            if (result instanceof Result.Failure) {
                                result = null;
                            }
                            JSONObject manifest = (JSONObject) result;

                            // Only ACTIVE sessions are touched; since the state is set to
                            // INTERRUPTED below, a second run skips sessions already recovered.
                            if (manifest == null || !ColorFactory.areEqual(manifest.optString("state"), "ACTIVE")) {
                                continue;
                            }
                            JSONArray blocks = manifest.optJSONArray("blocks");
                            long durableOffset;
                            if (blocks != null) {
                                // durableOffset is the sum of the blocks' byteLength values; a
                                // missing object or a negative length adds 0. For example, lengths
                                // 100, -5 and a missing entry give 100.
                                Iterator indices = SendIconCache.rangeTo(0, blocks.length()).iterator();
                                durableOffset = 0L;
                                while (true) {
                                    IntIterator cursor = (IntIterator) indices;

                                    if (!cursor.hasNext()) break;
                                    JSONObject block = blocks.optJSONObject(cursor.nextInt());

                                    long byteLength;
                                    if (block == null || (byteLength = block.optLong("byteLength", 0L)) < 0L) {
                                        byteLength = 0L;
                                    }
                                    durableOffset += byteLength;
                                }
                            } else {
                                durableOffset = 0L;
                            }
                            File activePart = new File(sessionDir, "active.opus.part");
                            long activeBytes = 0L;
                            // A negative stored activeBytes is treated as 0.
                            long storedActiveBytes = manifest.optLong("activeBytes", 0L);
                            if (storedActiveBytes >= 0L) {
                                activeBytes = storedActiveBytes;
                            }

                            long partBytes = activePart.isFile() ? activePart.length() : 0L;
                            if (partBytes < 0L) {
                                partBytes = 0L;
                            }

                            // Only whole 40-byte units of the active part count as durable
                            long durablePartBytes = Math.min(activeBytes, partBytes) / 40L * 40L;
                            String activePartCandidateFileName = null;
                            if (partBytes > 0L) {
                                // The millisecond timestamp gives each recovery its own candidate
                                // file name.
                                File candidateFile = new File(sessionDir, "active-" + Instant.now().toEpochMilli() + ".opus.candidate");
                                Object moved;
                                try {
                                    // Tries an atomic move first and falls back to renameTo. If
                                    // both fail, the error is reported and the whole invocation
                                    // returns null, which leaves later sessions untouched and
                                    // sends no events.
                                    moved = Files.move(activePart.toPath(), candidateFile.toPath(), StandardCopyOption.ATOMIC_MOVE);
                                } catch (Throwable e) {
                                    moved = new Result.Failure(e);
                                }
                                if (ResultUtils.exceptionOrNull(moved) != null && !activePart.renameTo(candidateFile)) {
                                    ErrorReporter.report("无法隔离活动录音临时数据");
                                    return null;
                                }

                                activePartCandidateFileName = candidateFile.getName();
                            }
                            // After a move the part is gone; this deletes a zero-length part,
                            // which is never moved.
                            if (activePart.isFile()) {
                                activePart.delete();
                            }
                            int storedBytesLost = manifest.optInt("trailingBytesLost", 0);
                            int trailingBytesLost = storedBytesLost < 0 ? 0 : storedBytesLost;

                            manifest.put("state", "INTERRUPTED");

                            manifest.put("updatedAt", Instant.now().toString());

                            manifest.put("activeBytes", 0);

                            manifest.put("transportInterrupted", true);
                            // Example: 5000 bytes of blocks plus 1000 durable part bytes gives
                            // candidateOffset 6000.
                            manifest.put("candidateOffset", durableOffset + durablePartBytes);

                            manifest.put("durableOffset", durableOffset);

                            // The stored verifiedOffset is clamped between 0 and durableOffset, so
                            // it never passes the blocks' total.
                            manifest.put("verifiedOffset", SendIconCache.clamp(manifest.optLong("verifiedOffset", 0L), 0L, durableOffset));

                            manifest.put("activePartCandidateFileName", activePartCandidateFileName);

                            manifest.put("activePartCandidateBytes", partBytes);

                            manifest.put("activePartCandidateDurableBytes", durablePartBytes);

                            manifest.put("recoveryReason", "PROCESS_RESTARTED_WITH_ACTIVE_PART");

                            // Existing gaps are read back from the manifest.
                            var gaps = ActiveScreenResolver.toSectionList(manifest);

                            ArrayList keptGaps = new ArrayList();

                            ListIterator listIterator = gaps.listIterator(0);

                            while (true) {

                                ListIterator gapCursor = (ListIterator) listIterator;
                                if (!gapCursor.hasNext()) {
                                    break;
                                }
                                Object next = gapCursor.next();
                                // Drops any earlier gap of this reason, so the session ends up
                                // with exactly one such gap.
                                if (((RecoveryGap) next).reason != RecoveryReason.PROCESS_RESTARTED_WITH_ACTIVE_PART) {
                                    keptGaps.add(next);
                                }
                            }
                            // The new gap starts at durableOffset and has no end.
                            ArrayList withGap = (ArrayList) CollectionsKt.plus(keptGaps, new RecoveryGap(durableOffset, null, RecoveryReason.PROCESS_RESTARTED_WITH_ACTIVE_PART));

                            JSONArray gapArray = new JSONArray();
                            for (RecoveryGap recoveryGap : (ArrayList<RecoveryGap>) withGap) {
                                gapArray.put(new JSONObject().put("startByte", recoveryGap.startByte).put("endExclusive", recoveryGap.endExclusive).put("reason", recoveryGap.reason.name()));
                            }
                            manifest.put("recoveryGaps", gapArray);
                            // Adds the part bytes not counted as durable; in the example above,
                            // 1010 - 1000 = 10.
                            manifest.put("trailingBytesLost", trailingBytesLost + (int) (partBytes - durablePartBytes));

                            TaskStoreDir.writeSessionManifest(sessionDir, manifest);
                        }
                    }
                // Not reached from case 15, whose loop only leaves through a return.
                case 16:
                    return new AudioExporter(serviceContainer.context);
                case 17:
                    return new CloudMappingStore(serviceContainer.context);
                case 18:
                    Context sourceContext = serviceContainer.context;
                    serviceContainer.applyConfig();

                    return new GuardedRecordingSource(sourceContext, RecordingCardManager.INSTANCE.getRuntime(sourceContext));
                case 19:
                    serviceContainer.applyConfig();

                    return new ChatRoomRepository(RecordingCardManager.INSTANCE.getRuntime(serviceContainer.context), (CloudMappingStore) serviceContainer.timerLazy.getValue());
                case 20:
                    Context bindingContext = serviceContainer.context;

                    return new BindingStateStore(bindingContext);
                case 21:
                    AudioExporter audioOutput = serviceContainer.getPipeline();
                    File root = audioOutput.recordingsDir;
                    // Ensures the reader's root exists; an existing directory is fine since the
                    // result is ignored.
                    root.mkdirs();

                    return new FileContentReader(root);
                case 22:
                    Context uploadContext = serviceContainer.context;

                    return new UploadSettings(uploadContext);
                case 24:
                    // The card sync manager: the card through the recording source, the library it saves
                    // to, the cloud upload of card originals against their realtime sessions, and the
                    // card recordings' packager. The cloud recording ids of uploaded card originals go to
                    // the event log.
                    Context syncContext = serviceContainer.context;
                    EventDispatcher uploadLog = new EventDispatcher(syncContext);
                    // Sends each uploaded card original's cloud recording id to the event log as a
                    // SYNC_PROGRESS event.
                    RecordingIdDispatcher uploadedIds = recordingId -> uploadLog.dispatch(new ServiceEvent(SessionEventType.SYNC_PROGRESS, null, null, null, null, "cardUploadRecordingId=" + recordingId, null, null, null, 32253));
                    return new CardSyncManager(syncContext, (RecordingSource) serviceContainer.queueLazy.getValue(), serviceContainer.getPipeline(), new CardUploadClient(serviceContainer.getStateHolder(), serviceContainer.getProcessor()), uploadedIds, new CardPackagingCoordinator());
                case 25:
                    Context coordinatorContext = serviceContainer.context;
                    // Takes the shared instances from the container's lazy values rather than
                    // building new ones, apart from the task store dir and cache index.
                    CardSyncCoordinator coordinator = new CardSyncCoordinator(coordinatorContext, (RecordingSource) serviceContainer.queueLazy.getValue(), (CardSyncManager) serviceContainer.cardSyncManager.getValue(), serviceContainer.recordingManager(), new TaskStoreDir(coordinatorContext), new RecordingCacheIndex(coordinatorContext), serviceContainer.getPipeline(), (UploadSettings) serviceContainer.readerLazy.getValue(), (ShareState) serviceContainer.sinkLazy.getValue(), (BindingStateStore) serviceContainer.encoderLazy.getValue(), (RecordingUploadScheduler) serviceContainer.monitorLazy.getValue());
                    // Registered with the card manager, which schedules a sync when a card recording ends.
                    synchronized (RecordingCardManager.INSTANCE) {
                        // Set under the manager's monitor; each invocation of this kind replaces
                        // the coordinator registered before it.
                        RecordingCardManager.coordinator = coordinator;
                    }
                    return coordinator;
                default:
                    // Also handles kind 23, which has no case of its own.
                    Context shareContext = serviceContainer.context;

                    return new ShareState(shareContext);
            }
        } catch (Throwable e) {
            // sneakyThrow throws the original exception itself, so the throw here is never
            // reached.
            throw sneakyThrow(e);
        }
    }

    // Lets checked exceptions such as JSONException pass through invoke() unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
