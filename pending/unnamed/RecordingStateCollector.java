/*
 * Handles flow emissions for a CardSyncCoordinator, and mode picks the handler. Mode 0 reads
 * per-file states from coordinator.b.A.f and builds a CardBackgroundSyncStatus for the file now
 * being processed, with its position and a progress message, then publishes it. Any other mode
 * takes a CardSnapshot and compares its connection and recording state with the values stored on
 * the coordinator. From that it restarts, cancels or launches the coordinator's sync jobs. Both
 * handlers return uo3.a.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RecordingStateCollector implements iu0 {
    public final int mode;
    public final CardSyncCoordinator owner;

    public RecordingStateCollector(CardSyncCoordinator owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object l(Object value, af0 af) {
        switch (this.mode) {
            case 0: {
                Map emittedStates = (Map) value;
                CardSyncCoordinator coordinator = this.owner;
                // The status is rebuilt only while the current status has its b flag set and
                // downloads are pending; otherwise nothing is published.
                if (((CardBackgroundSyncStatus) coordinator.stateFlow.getValue()).b) {
                    List pendingDownloads = coordinator.pendingDownloads;
                    if (!pendingDownloads.isEmpty()) {
                        // transcodeStates maps displayName to LocalTaskInfo, and a file with no
                        // entry counts as having a null state in both loops below.
                        Map transcodeStates = (Map) coordinator.b.A.f.getValue();
                        // number of files already stored locally, used as the current file's index
                        int localCount = 0;
                        Iterator it = pendingDownloads.iterator();
                        while (it.hasNext()) {
                            LocalTaskInfo fileState = (LocalTaskInfo) transcodeStates.get(((RecordingFile) it.next()).displayName);
                            // Only files in state LOCAL raise the count. The test against zero is
                            // reached only if the int increment overflows; then
                            // ActiveScreenResolver.L is called and throw null raises a
                            // NullPointerException.
                            if ((fileState != null ? fileState.b : null) == FileSyncState.LOCAL && ++localCount < 0) {
                                ActiveScreenResolver.L();
                                throw null;
                            }
                        }
                        RecordingFile currentExport = null;
                        Iterator it2 = pendingDownloads.iterator();
                        while (it2.hasNext()) {
                            RecordingFile candidate = (RecordingFile) it2.next();
                            // These are the eight in-progress states. The first pending file in
                            // list order whose state r70.X matches against this group becomes
                            // currentExport, and the loop stops there.
                            Iterable exportStates = (Iterable) f43.K(new FileSyncState[]{FileSyncState.DOWNLOADING, FileSyncState.VERIFYING_SOURCE,
                                    FileSyncState.LOSSLESS_PACKAGING, FileSyncState.RAW_BLOCK_UPLOAD_QUEUED, FileSyncState.RAW_BLOCK_UPLOADING,
                                    FileSyncState.WAITING_FOR_SERVICE, FileSyncState.COMPATIBILITY_TRANSCODING, FileSyncState.TRANSCODING});
                            LocalTaskInfo candidateState = (LocalTaskInfo) transcodeStates.get(candidate.displayName);
                            if (r70.X(exportStates, candidateState != null ? candidateState.b : null)) {
                                currentExport = candidate;
                                break;
                            }
                        }
                        if (currentExport != null) {
                            LocalTaskInfo state = (LocalTaskInfo) transcodeStates.get(currentExport.displayName);
                            if (state != null) {
                                // Ordinals 2 to 8 of the file state each pick a stage, and 5 and 6
                                // are both shown as RAW_AUDIO_UPLOAD. Any other ordinal falls to
                                // TRANSCODING.
                                CardSyncStage stage = switch (state.b.ordinal()) {
                                    case 2 -> CardSyncStage.DOWNLOADING;
                                    case 3 -> CardSyncStage.VERIFYING_SOURCE;
                                    case 4 -> CardSyncStage.LOSSLESS_PACKAGING;
                                    case 5, 6 -> CardSyncStage.RAW_AUDIO_UPLOAD;
                                    case 7 -> CardSyncStage.WAITING_FOR_SERVICE;
                                    case 8 -> CardSyncStage.COMPATIBILITY_TRANSCODING;
                                    default -> CardSyncStage.TRANSCODING;
                                };
                                AudioFormat planFormat = state.g;
                                long frames = state.h;
                                long totalFrames = state.i;
                                double fps = state.j;
                                Number etaSeconds = state.k;
                                Instant lastProgressAt = state.m;
                                Instant now = Instant.now();
                                if (totalFrames > 0L) {
                                    RecordSvcConn.h((double) frames / totalFrames, 0.0, 1.0);
                                }
                                // An fps of zero or less is treated as unknown, so no fps part is
                                // added.
                                Double normalizedFps = fps > 0.0 ? Double.valueOf(fps) : null;
                                Number fpsRounded = normalizedFps != null ? lt1.b0(normalizedFps) : null;
                                // Seconds since the last progress timestamp, clamped at zero so a
                                // timestamp later than now gives 0 instead of a negative age.
                                Long stalledSeconds = lastProgressAt != null ? Math.max(0L, Duration.between(lastProgressAt, now).getSeconds()) : null;
                                // For example, last progress 7 s ago with 100 of 200 frames done
                                // counts as stalled. At 4 s, or with frames equal to the total, it
                                // does not.
                                boolean isStalled = stalledSeconds != null && stalledSeconds >= 5L && frames < totalFrames;
                                // formatCase is -1 when no plan format is set. Values 1 and 2 pick
                                // the two format-specific headlines; any other value calls
                                // ErrorReporter.o and makes l return null without publishing.
                                int formatCase = planFormat == null ? -1 : oy.$SwitchMap$unnamed$ry[planFormat.ordinal()];
                                String msg;
                                if (formatCase == -1) {
                                    msg = "正在处理录音音频";
                                } else if (formatCase == 1) {
                                    msg = "正在无损封装 Ogg";
                                } else if (formatCase == 2) {
                                    msg = "正在生成兼容 M4A";
                                } else {
                                    ErrorReporter.o();
                                    return null;
                                }
                                SectionList list = ActiveScreenResolver.q();
                                // Frame counts are listed only when a positive total is known, so
                                // the text never shows a zero total.
                                if (totalFrames > 0L) {
                                    list.add(frames + "/" + totalFrames + " 帧");
                                }
                                if (fpsRounded != null) {
                                    list.add(fpsRounded.longValue() + " fps");
                                }
                                if (etaSeconds != null) {
                                    // An ETA of zero or less is dropped, so only a positive
                                    // remaining time is shown.
                                    Number etaSeconds2 = etaSeconds.longValue() > 0L ? etaSeconds : null;
                                    if (etaSeconds2 != null) {
                                        list.add("预计 " + etaSeconds2.longValue() + "s");
                                    }
                                }
                                if (stalledSeconds != null) {
                                    list.add("最近进展 " + stalledSeconds + "s 前");
                                }
                                SectionList detailParts = ActiveScreenResolver.l(list);
                                StringBuilder sbMsg = new StringBuilder();
                                sbMsg.append(msg);
                                // The separator is added only when at least one detail part
                                // remains, so a bare headline has no trailing separator.
                                if (!detailParts.isEmpty()) {
                                    sbMsg.append(" · ");
                                    sbMsg.append(r70.i0(detailParts, " · ", null, null, null, 62));
                                }
                                // The stall suffix goes last, after all detail parts.
                                if (isStalled) {
                                    sbMsg.append(" · 正在检查处理状态");
                                }

                                CardSyncStage cardSyncStage = stage;
                                boolean visible = true;
                                String displayName = currentExport.displayName;
                                int currentFileIndex = localCount;
                                int totalFileCount = pendingDownloads.size();
                                int syncedBytes = state.c;
                                int totalBytes = state.d;
                                long currentProgress = state.h;
                                long totalProgress = state.i;
                                double speedBytesPerSec = state.j;
                                Number remainingSeconds = state.k;
                                Instant lastProgress = state.m;
                                String finalizeState = sbMsg.toString();
                                // The position is one-based: with 2 files already LOCAL out of 5
                                // pending, the text reads 3/5. Stage ordinal 9 uses the composed
                                // progress message as its label, and ordinals outside 2 to 9 leave
                                // displayText null.
                                String displayText = switch (cardSyncStage.ordinal()) {
                                    case 2 -> HashCombiner.e(localCount + 1, pendingDownloads.size(), "正在传到手机：", "/");
                                    case 3 -> HashCombiner.e(localCount + 1, pendingDownloads.size(), "正在校验：", "/");
                                    case 4 -> HashCombiner.e(localCount + 1, pendingDownloads.size(), "校验录音：", "/");
                                    case 5 -> HashCombiner.e(localCount + 1, pendingDownloads.size(), "无损封装：", "/");
                                    case 6 -> HashCombiner.e(localCount + 1, pendingDownloads.size(), "上传原始音频：", "/");
                                    case 7 -> HashCombiner.e(localCount + 1, pendingDownloads.size(), "等待服务恢复：", "/");
                                    case 8 -> HashCombiner.e(localCount + 1, pendingDownloads.size(), "兼容转码：", "/");
                                    case 9 -> finalizeState + "：" + (localCount + 1) + "/" + pendingDownloads.size();
                                    default -> null;
                                };

                                coordinator.publishState(new CardBackgroundSyncStatus(cardSyncStage, visible, displayName, currentFileIndex, totalFileCount, syncedBytes, totalBytes, currentProgress, totalProgress, speedBytesPerSec, remainingSeconds, lastProgress, displayText, 8192));
                            }
                        }
                    }
                }
                return uo3.a;
            }
            default: {
                CardSnapshot snapshot = (CardSnapshot) value;
                CardSyncCoordinator coordinator = this.owner;
                ConnectionState cn = snapshot.a;
                RecordingState state = snapshot.e;
                // i is 1 only when paused was still false and the card is connected. Since paused
                // is set to true right after, this trigger fires once unless other code clears
                // paused.
                int i = !coordinator.paused && cn == ConnectionState.CONNECTED ? 1 : 0;
                coordinator.paused = true;
                // Both transitions are computed from the stored connectionState and syncState
                // before those are overwritten below; in the other order they would always be
                // false.
                boolean connectionJustEstablished = coordinator.connectionState != ConnectionState.CONNECTED && cn == ConnectionState.CONNECTED;
                int i2 = coordinator.syncState != RecordingState.IDLE && state == RecordingState.IDLE ? 1 : 0;
                coordinator.connectionState = cn;
                coordinator.syncState = state;
                // Three exclusive cases: recording not idle restarts sync, idle and disconnected
                // stops jobs, and idle and connected starts work.
                if (state != RecordingState.IDLE) {
                    coordinator.restartSync();
                } else if (cn != ConnectionState.CONNECTED) {
                    coordinator.cancelSyncJobs();
                    // A visible status is republished through CardBackgroundSyncStatus.a with
                    // 12286 as its last argument, and a fast sync is scheduled.
                    if (((CardBackgroundSyncStatus) coordinator.stateFlow.getValue()).b) {
                        CardBackgroundSyncStatus currentStatus = (CardBackgroundSyncStatus) coordinator.stateFlow.getValue();
                        coordinator.publishState(CardBackgroundSyncStatus.a(currentStatus, null, 12286));
                        coordinator.scheduleFastSync();
                    }
                } else {
                    // Any existing fast-sync job is passed null through g, and the reference is
                    // cleared.
                    se1 job = coordinator.fastSyncJob;
                    if (job != null) {
                        job.g(null);
                    }
                    coordinator.fastSyncJob = null;
                    if (connectionJustEstablished || i != 0) {
                        // A fresh connection is reported as CARD_RECONNECT; otherwise the
                        // coordinator's stored triggerReason is kept.
                        TriggerReason reason = connectionJustEstablished ? TriggerReason.CARD_RECONNECT : coordinator.triggerReason;
                        se1 job2 = coordinator.sessionJob;
                        // A session job is launched only when none exists or its c() is false, so
                        // repeated snapshots do not stack session jobs. The completion listener is
                        // attached after the job is stored.
                        if (job2 == null || !job2.c()) {
                            ExceptionHandlingCoroutine launched = Alignments.O(coordinator.scope, null, null, new CoroutineStep(coordinator, reason, null, 18), 3);
                            coordinator.sessionJob = launched;
                            launched.W(new JobCompletionListener(coordinator, launched, 2));
                        }
                    }
                    // Recording that has just returned to IDLE triggers an inventory reconcile.
                    if (i2 != 0) {
                        coordinator.startInventoryReconcile();
                    }
                    // pendingJob follows the same launch rule as sessionJob, but it is checked on
                    // every idle-and-connected snapshot, not only on transitions.
                    se1 job3 = coordinator.pendingJob;
                    if (job3 == null || !job3.c()) {
                        ExceptionHandlingCoroutine launched2 = Alignments.O(coordinator.scope, null, null, new RecoverySyncContinuation(coordinator, null, 4), 3);
                        coordinator.pendingJob = launched2;
                        launched2.W(new JobCompletionListener(coordinator, launched2, 3));
                    }
                }
                return uo3.a;
            }
        }
    }
}
