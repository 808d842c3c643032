/*
 * Static helpers over RecordingFile lists that reconcile locally held recordings with remote ones
 * and turn failures into user-facing texts. mergeTaskLists is the main path: it filters the local
 * and remote lists, concatenates them, drops repeated ids, sorts, and finally overlays per-name
 * local sync data through withLocalInfo. mergeTask combines two copies of one recording field
 * group by field group, while replaceTaskGroup and updateTask swap a single record into an
 * existing list. All of them build new lists or copies and leave their inputs unchanged.
 * toUserMessage maps exception types and their codes or reasons to fixed messages.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public abstract class TaskUtils {
    public static final int NONE = 0;

    static {
        // The set is built here but not kept.
        SetUtils.of(new ResultStatus[] {ResultStatus.SUCCEEDED, ResultStatus.FAILED, ResultStatus.CANCELED});
    }

    public static final ArrayList withLocalInfo(List list, Map map) {
        // Dereferencing both arguments makes a null list or map fail with NullPointerException
        // before any work is done.
        list.getClass();
        map.getClass();
        List<RecordingFile> tasks = list;
        Map<String, CardSyncSnapshot> localTaskInfo = map;
        // The output keeps the input's size and order; only individual entries may be replaced by
        // overlaid copies.
        ArrayList result = new ArrayList(CollectionHelpers.sizeOf(tasks));

        for (RecordingFile task : tasks) {
            // Local sync data is keyed by displayName, not by id, so two tasks sharing a display
            // name receive the same snapshot.
            CardSyncSnapshot info = localTaskInfo.get(task.displayName);
            // The snapshot is applied only to tasks without a localUri, and only when its state is
            // not LOCAL; a task with a local file, or with no snapshot, passes through as it is.
            if (task.localUri == null && info != null && info.state != TranscodeStatus.LOCAL) {
                // The copy takes the snapshot's state, downloaded byte count, error message,
                // update time, verification and artifact timestamps, artifact path and
                // compatibility counters, and keeps the task's other fields.
                task = RecordingFile.copy$default(
                        task,
                        null,
                        null,
                        null,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        info.state,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        null,
                        info.downloadedBytes,
                        0,
                        null,
                        info.errorMessage,
                        info.updatedAt,
                        null,
                        false,
                        0L,
                        false,
                        false,
                        null,
                        null,
                        null,
                        info.downloadCompletedAt,
                        info.verificationStartedAt,
                        info.verificationCompletedAt,
                        info.artifactPathSelectedAt,
                        null,
                        info.artifactPath,
                        info.compatibilityReasonCode,
                        info.compatibilityAttemptCount,
                        info.pcmFileCount,
                        info.opusDecoderCallCount,
                        info.aacEncoderCallCount,
                        null,
                        2140929535,
                        1032
                );
            }
            result.add(task);
        }

        return result;
    }

    /**
     * True only if every condition holds: localUri passes the "file:" prefix check, the id passes
     * the "cmr_" check, the transfer is COMPLETED, a non-blank transcript exists, and no title or
     * favorite sync is still pending.
     */
    public static final boolean isCachedFile(RecordingFile recordingFile) {
        recordingFile.getClass();
        RecordingFile task = recordingFile;
        if (task.localUri != null
                && StringUtils2.startsWith(task.localUri, "file:", false)
                && StringUtils2.startsWith(task.id, "cmr_", false)
                && task.transferState == TranscodeStatus.COMPLETED
                && task.transcript != null
                && !StringChecks.isBlank(task.transcript)
                && !task.pendingTitleSync
                && !task.pendingFavoriteSync) {
            return true;
        }
        return false;
    }

    /**
     * Cannot be true together with isCachedFile for the same record, because isCachedFile requires
     * a localUri that passes the "file:" check and this method requires that it does not.
     */
    public static final boolean isCompletedRemote(RecordingFile recordingFile) {
        RecordingFile task = recordingFile;
        return (task.localUri == null
                || !StringUtils2.startsWith(task.localUri, "file:", false))
                && StringUtils2.startsWith(task.id, "cmr_", false)
                && task.transferState == TranscodeStatus.COMPLETED;
    }

    public static final RecordingFile mergeTask(RecordingFile recordingFile, RecordingFile recordingFile2) {
        TranscodeStatus transferStatus2;
        recordingFile.getClass();
        recordingFile2.getClass();
        RecordingFile task1 = recordingFile;
        RecordingFile task2 = recordingFile2;
        // The second argument is the base; the first only contributes fields in the two cases
        // below.
        RecordingFile result = task2;
        // Speaker data moves over only when ids match and the first copy has the strictly higher
        // revision, for example revision 5 against 3; at equal revisions the second copy's labels
        // stay.
        if (ColorFactory.areEqual(task1.id, task2.id)
                && task1.speakerLabelsRevision > task2.speakerLabelsRevision) {
            result = RecordingFile.copy$default(
                    task2,
                    null,
                    null,
                    null,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    task1.speakerLabels,
                    task1.speakerLabelsRevision,
                    task1.speakerIdentity,
                    null,
                    null,
                    null,
                    0L,
                    0,
                    null,
                    null,
                    null,
                    null,
                    false,
                    0L,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    0,
                    0,
                    0,
                    null,
                    -28673,
                    2047
            );
        }

        // A first copy holding a local file supplies the local transfer fields: uri, size, source,
        // upload progress, error details and state time, applied on top of the speaker-merged
        // result.
        if (ColorFactory.areEqual(task1.id, task2.id)
                && task1.localUri != null
                && StringUtils2.startsWith(task1.localUri, "file:", false)) {
            Map map = StatusLookup.table;
            TranscodeStatus transferStatus1 = task1.transferState;
            transferStatus2 = task2.transferState;
            transferStatus1.getClass();
            transferStatus2.getClass();

            TranscodeStatus transferStatus;
            // A COMPLETED state on the local copy wins; in any other state the second copy's state
            // is kept, even if the second copy is less far along.
            if (transferStatus1 == TranscodeStatus.COMPLETED) {
                transferStatus = transferStatus1;
            } else {
                transferStatus = transferStatus2;
            }

            String localUri = task1.localUri;
            long uuid = task1.bytes;
            long qrKey = task1.durationSeconds;
            CardSource inputLanguage = task1.source;
            String errorCode = task1.lastErrorCode;
            String err = task1.lastErrorMessage;
            Instant updatedAtMs = task1.stateUpdatedAt;
            String exportedAtMs = task1.originCardFileName;
            Long errorCodeInt = qrKey;
            // For example, a local duration of 0 with 120 on the other copy yields 120, while a
            // local 90 is kept.
            if (qrKey <= 0L) {
                errorCodeInt = null;
            }

            // A non-positive duration on the local copy falls back to the other copy's value.
            long duration = errorCodeInt != null ? errorCodeInt.longValue() : task2.durationSeconds;
            String pagePath = task1.uploadId;
            String pageTitle = task1.transcriptionTaskId;
            long pages = task1.uploadedBytes;
            int page = task1.uploadAttempt;

            return RecordingFile.copy$default(
                    result,
                    null,
                    null,
                    localUri,
                    null,
                    uuid,
                    duration,
                    null,
                    null,
                    inputLanguage,
                    transferStatus,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    pagePath,
                    pageTitle,
                    pages,
                    page,
                    errorCode,
                    err,
                    updatedAtMs,
                    exportedAtMs,
                    false,
                    0L,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    0,
                    0,
                    0,
                    null,
                    -16712501,
                    2047
            );
        }

        return result;
    }

    /**
     * Every entry whose id matches the new record is removed, so duplicates of that id collapse
     * into one.
     */
    public static final ArrayList replaceTaskGroup(List list, RecordingFile recordingFile) {
        list.getClass();
        recordingFile.getClass();
        ArrayList concat = new ArrayList();
        Iterable source = list;

        for (Object element : source) {
            RecordingFile it = (RecordingFile) element;
            if (!ColorFactory.areEqual(it.id, recordingFile.id)) {
                concat.add(element);
            }
        }

        // The new record goes in as the first argument of ListToSetConverter.plus, ahead of the
        // entries that were kept.
        return ListToSetConverter.plus(CollectionFactory.singletonList(recordingFile), concat);
    }

    public static final ArrayList mergeTaskLists(List list, List list2, Map map) {
        list.getClass();
        list2.getClass();
        map.getClass();
        // Names are collected from the whole local list, including card entries that the next loop
        // drops, so any local card reference hides the matching remote entry.
        LinkedHashSet cardFileNames = new LinkedHashSet<Object>();
        Iterable linkedSource = list;

        for (Object element : linkedSource) {
            String it = ((RecordingFile) element).originCardFileName;
            if (it != null) {
                cardFileNames.add(it);
            }
        }

        ArrayList concat = new ArrayList();
        Iterable localSource = list;

        // Card entries without a local file are dropped.
        for (Object element : localSource) {
            RecordingFile it = (RecordingFile) element;
            // An entry is dropped only when both hold: its id passes the "card:" check and it has
            // no localUri.
            if (!(StringUtils2.startsWith(it.id, "card:", false)
                    && it.localUri == null)) {
                concat.add(element);
            }
        }

        ArrayList filtered = new ArrayList();
        Iterable remoteSource = list2;

        for (Object element : remoteSource) {
            RecordingFile it = (RecordingFile) element;
            // Remote entries are matched against card file names by displayName; for example, a
            // remote "a.m4a" is left out when any local entry has originCardFileName "a.m4a".
            if (!cardFileNames.contains(it.displayName)) {
                filtered.add(element);
            }
        }

        // Local entries are passed first, so during the id de-duplication below a local entry wins
        // over a remote entry with the same id.
        ArrayList merged = ListToSetConverter.plus(concat, filtered);
        HashSet seen = new HashSet();
        ArrayList distinct = new ArrayList();

        for (Object element : merged) {
            RecordingFile it = (RecordingFile) element;
            // HashSet.add returns false for an id already seen, so only the first occurrence of
            // each id in merged order survives.
            if (seen.add(it.id)) {
                distinct.add(element);
            }
        }

        // Sorting happens before the overlay; withLocalInfo keeps the order, so the sorted order
        // is also the final order.
        return withLocalInfo(ListToSetConverter.sortedWith(distinct, new SortKeyComparator(13)), map);
    }

    /**
     * Entries whose id matches are replaced by the given record; if none matches, the record is
     * not added and the result is just a sorted copy of the input.
     */
    public static final List updateTask(List list, RecordingFile recordingFile) {
        list.getClass();

        ArrayList mapped = new ArrayList(CollectionHelpers.sizeOf(list));
        Iterable source = list;

        for (Object item : source) {
            RecordingFile it = (RecordingFile) item;
            mapped.add(ColorFactory.areEqual(it.id, recordingFile.id) ? recordingFile : it);
        }

        return ListToSetConverter.sortedWith(mapped, new SortKeyComparator(15));
    }

    public static final boolean isNotActive(TaskHolder taskHolder) {
        taskHolder.getClass();
        return taskHolder.status != ProcessState.ACTIVE;
    }

    /**
     * Checks the exception's type in a fixed order and returns the first matching text; anything
     * not matched gets the generic retry message at the end.
     */
    public static final String toUserMessage(Throwable th) {
        th.getClass();
        if (th instanceof InsufficientPointsException) {
            return "积分不足，无法继续使用参识纪要，请联系管理员。";
        } else if (th instanceof AccountBindException) {
            // The binding exception carries an ErrorInfo, and its code selects the text.
            ErrorInfo errorInfo = ((AccountBindException) th).response;
            // The error codes with a text of their own.
            switch (errorInfo.code) {
                case ACCOUNT_BINDING_REQUIRED:
                    return "请先在 MakiAgent 完成账号绑定";
                case ACCOUNT_BINDING_REVOKED:
                    return "MakiAgent 账号绑定已撤销，请重新绑定";
                case APP_INTEGRITY_FAILED:
                    return "APP 完整性校验失败，请安装官方最新版参识纪要";
                case HOTWORDS_REVISION_CONFLICT:
                    return "热词已在其他端更新，请刷新后重试";
                case MINUTES_REVISION_CONFLICT:
                    return "纪要已在其他端更新，已为你刷新最新内容";
                case HOTWORDS_SYNC_FAILED:
                    return "热词同步失败，请刷新热词后重试";
                case ANALYSIS_TIMEOUT:
                    return "分析已超时，请手动重试";
                default:
                    // Codes without a dedicated text fall back to the message inside the
                    // ErrorInfo.
                    return errorInfo.message;
            }
        } else if (th instanceof ConnectionException) {
            // These cases also depend on the declaration order of the reason enum. The when
            // covers every reason; no other can arrive.
            switch (((ConnectionException) th).reason.ordinal()) {
                case 0:
                    return "无法解析 MakiAgent 地址，请切换网络或检查 DNS 后重试";
                case 1:
                    return "连接 MakiAgent 超时，请切换网络后重试";
                case 2:
                    return "回答连接长时间无数据，已保留本轮进度，请重试恢复";
                case 3:
                    return "MakiAgent 安全连接失败，请检查系统时间或网络证书";
                case 4:
                    return "与 MakiAgent 的连接已中断，已保留本轮进度，请重试恢复";
                default:
                    Logger2.noWhenBranchMatched();
                    return null;
            }
        } else if (th instanceof AssistantReplyException) {
            // The exception's own message takes precedence; the reason-based texts are used only
            // when getMessage returns null.
            String message = th.getMessage();
            if (message == null) {
                // As with the connection reasons, these branches follow the declaration order of
                // the reason enum.
                int reason = ((AssistantReplyException) th).reason.ordinal();
                if (reason == 0) {
                    return "回答连接提前结束，已保留本轮进度，请重试恢复";
                } else if (reason == 1) {
                    return "MakiAgent 回答失败，请重试";
                } else if (reason == 2) {
                    return "回答仍在处理中，请稍后重试恢复";
                } else {
                    Logger2.noWhenBranchMatched();
                    return null;
                }
            }
            return message;
        } else {
            // Every other Throwable, including null-message cases of unrelated types, gets this
            // one generic retry text.
            return "操作未能完成，请稍后重试；若持续出现，请重新进入本页后再试";
        }
    }
}
