package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableState
import cn.braledex.minutes.data.phone.PhoneRecordingService
import java.io.File
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.zip.CRC32
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.text.Charsets
import kotlin.Pair

class RecordingCoroutine {

    suspend fun saveImage(
        onError: (Throwable) -> Unit,
        saving: MutableState<Boolean>,
        context: Context,
        bitmap: Bitmap,
        fileName: String,
        onSaved: () -> Unit,
        saved: MutableState<Boolean>,
    ) {
        // The flag is reset at the end for both success and failure; on cancellation it is left
        // set.
        saving.value = true
        // Cancellation is rethrown instead of being reported as a failure.
        val result: Result<String> = try {
            Result.success(ContextBuilders.withContext(Dispatchers.IO, BitmapSaveTask(context, bitmap, fileName, null, 0)) as String)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            Result.failure(error)
        }
        if (result.isSuccess) {
            saved.value = true
            onSaved()
        }
        result.exceptionOrNull()?.let { onError(it) }
        saving.value = false
    }

    suspend fun unbindAccount(
        viewModel: RecordingViewModel,
        remoteUnbind: AccountTask,
        token: String,
        listener: UnbindListener,
    ) {
        val localCleared = Ref.BooleanRef()
        val cloudUnbound = Ref.BooleanRef()
        try {
            val result: Result<Pair<TaskHolder, List<*>>> = try {
                val recordings = viewModel.accountUnbinder.unbind(
                    remoteUnbind,
                    AccountTask(viewModel, token, null, 5),
                    AccountCallback(cloudUnbound, viewModel, token, 5),
                    AccountViewModelTask(viewModel, null, 1),
                    AccountViewModelTask(viewModel, null, 2),
                ) as List<*>
                val bindingStore = viewModel.bindingStateStore
                viewModel.sessionCache.clear()
                val newToken = viewModel.tokenProvider() as String
                viewModel.bindingToken.value = newToken
                val unboundState = TaskHolder(
                    ProcessState.UNBOUND,
                    null,
                    StringHelpers.toDisplayText(viewModel.accountLabel())
                )
                bindingStore.saveState(unboundState)
                val editor = bindingStore.preferences.edit()
                // Cached credit values belong to the old account and are removed along with its
                // binding.
                editor.remove("credit_balance_present")
                editor.remove("general_credits")
                editor.remove("braledex_minutes_credits")
                editor.apply()
                viewModel.creditsCache.clear()
                viewModel.profileCache.clear()
                Result.success(Pair(unboundState, recordings))
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                Result.failure(error)
            }
            // UI and view-model state change only after the stored binding and caches were cleared
            // without error.
            result.onSuccess { (unboundState, recordings) ->
                viewModel.accountInfoFlow.value = unboundState
                localCleared.element = true
                viewModel.setCreditState(CreditState())
                val recordingList = viewModel.entries
                val merged = TaskUtils.mergeTaskLists(
                    recordings,
                    viewModel.entryConfig,
                    viewModel.entryStatesFlow.value as Map<*, *>
                )
                viewModel.submitEntries(merged)
                viewModel.remoteRecordings.value = emptyList()
                viewModel.isUploading.value = false
                viewModel.isSyncing.value = false
                viewModel.updateCloudItems(emptyList())
                viewModel.updateSyncQueue(emptyList())
                viewModel.selection.value = EmptySelection.INSTANCE
                viewModel.setAccount(null)
                viewModel.setCloudEnabled(false)
                viewModel.setQuota(null)
                viewModel.setProfile(null)
                viewModel.pendingRequest = null
                viewModel.cardSyncCoordinator.pauseSync()
                viewModel.sourceType(true)
                listener.onUnbound()
                viewModel.showMessage("已解除绑定，请使用新 Token 绑定其他账号")
            }
            result.exceptionOrNull()?.let { error ->
                if (cloudUnbound.element) {
                    viewModel.resetAccount()
                    viewModel.cardSyncCoordinator.pauseSync()
                    val recordingList = viewModel.entries
                    // Only recordings that still exist as local files are kept.
                    val localOnly = recordingList.value.filter {
                        val localUri = (it as RecordingFile).localUri
                        localUri != null && localUri.startsWith("file:")
                    }
                    viewModel.submitEntries(localOnly)
                    viewModel.remoteRecordings.value = emptyList()
                    viewModel.updateSyncQueue(emptyList())
                    viewModel.showMessage("云端绑定已解除，本机数据清理未完成，请重新进入应用后检查")
                } else {
                    viewModel.showMessage(TaskUtils.toUserMessage(error))
                }
            }
        } finally {
            viewModel.unbinding.value = false
            // Uploads resume only when neither the local cleanup nor the cloud unbind took effect.
            if (!localCleared.element && !cloudUnbound.element) {
                // Nothing was unbound: resume the uploads that were in flight.
                viewModel.cardSyncCoordinator.resumeSync()
                val pending = viewModel.entries.value.filter {
                    setOf(TranscodeStatus.QUEUED, TranscodeStatus.UPLOADING).contains((it as RecordingFile).transferState)
                }
                for (item in pending) {
                    viewModel.uploadController.enqueueFile((item as RecordingFile).id)
                }
                if (viewModel.canRefresh()) {
                    viewModel.startSync(false)
                }
            }
        }
    }

    suspend fun renderPrimaryLayers(
        scope: RenderScope,
        state: RecorderUiState,
        darkLayer: IconLayer,
        lightLayer: IconLayer,
        baseLayer: IconLayer,
        highlightLayer: IconLayer,
        modeLayers: LinkedHashMap<*, *>,
    ): Any {
        // Nothing is drawn unless the primary layer is shown or the state is highlighted.
        if (!state.showsPrimaryLayer && !state.isHighlighted) {
            return NoRender.INSTANCE
        }
        val background = if (state.appearance.isDark) darkLayer else lightLayer
        val overlay = if (state.isHighlighted) {
            highlightLayer
        } else {
            MapHelpers.require(state.appearance.mode, modeLayers) as IconLayer
        }
        return RenderUtils.compose(scope, background, baseLayer, arrayOf<Layer>(overlay))
    }

    suspend fun renderStatusLayers(
        scope: RenderScope,
        state: RecorderUiState,
        statusLayers: LinkedHashMap<*, *>,
        darkLayer: IconLayer,
        lightLayer: IconLayer,
        highlightLayer: IconLayer,
        modeLayers: LinkedHashMap<*, *>,
    ): Any {
        if (!state.showsStatusLayer) {
            return NoRender.INSTANCE
        }
        val statusLayer = MapHelpers.require(state.status, statusLayers) as IconLayer
        // Which status counts as highlighted depends on the mode's ordinal; an ordinal outside 0
        // to 4 throws.
        val highlighted = when (state.appearance.mode.ordinal) {
            0 -> false
            1, 3 -> state.status == KnowledgeState.RECORDING
            // In mode 2, a paused recorder is highlighted only while no transition is pending.
            2 -> (scope.state as RenderState).pendingTransition == null && state.status == KnowledgeState.PAUSED
            4 -> state.status == KnowledgeState.IDLE
            else -> throw NoWhenBranchMatchedException()
        }
        val background = if (state.appearance.isDark) darkLayer else lightLayer
        val overlay = if (highlighted) {
            highlightLayer
        } else {
            MapHelpers.require(state.appearance.mode, modeLayers) as IconLayer
        }
        return RenderUtils.compose(scope, background, statusLayer, arrayOf<Layer>(overlay))
    }

    suspend fun downloadCloudRecording(
        item: RecordingFile,
        downloader: CloudDownloader,
        downloaded: Ref.ObjectRef<DownloadedRecording>,
    ): DownloadedRecording {
        coroutineContext.ensureActive()
        val downloadUrl = checkNotNull(item.remoteAudioUrl) { "云端录音暂时无法下载" }
        check(CloudRecordingIds.validator.isValid(item.id)) { "云端录音 ID 无效" }
        downloader.directory.mkdirs()
        val mimeType = StringHelpers.trimWhitespace(StringHelpers.stripParameters(item.mimeType))
            .toString()
            .lowercase(Locale.ROOT)
        // Only Ogg MIME types map to "ogg"; every other type, including blank, is saved as "m4a".
        val extension = if (mimeType != "audio/ogg" && mimeType != "application/ogg") "m4a" else "ogg"
        val target = File(downloader.directory, "restored-${item.id}.$extension")
        // A random part-file name keeps concurrent or repeated downloads of the same item from
        // sharing a temporary file.
        val partFile = File(downloader.directory, ".${target.name}.${UUID.randomUUID()}.part")
        val expectedSize = item.bytes
        // A zero or negative size cannot be reserved, so such items are refused before any file or
        // network work.
        check(expectedSize > 0L) { "云端录音缺少可预留的文件大小" }
        val reservation = downloader.spaceReserver.reserveStorage(expectedSize, downloader.directory, "cloud_download")
        val guard = DownloadGuard(0)
        guard.file = partFile
        guard.lock = Any()
        try {
            val client = downloader.client
            val builder = RequestBuilder()
            builder.url(downloadUrl)
            builder.method("GET", null)
            val request = HttpRequest(builder)
            val sizeLimit = item.bytes
            suspendCancellableCoroutine<Unit> { continuation ->
                val call = HttpCall(client, request, false)
                // Cancelling the coroutine cancels the HTTP call, so no further bytes are written
                // to the part file.
                continuation.invokeOnCancellation(CancelCallHandler(1, call))
                call.enqueue(DownloadCallback(continuation, guard, sizeLimit))
            }
            coroutineContext.ensureActive()
            // Both checks run after the callback finishes: an empty body or a size different from
            // the advertised one fails, and the catch below removes the part file.
            require(partFile.length() > 0L) { "云端录音内容为空" }
            require(partFile.length() == item.bytes) { "云端录音大小不完整" }
            val result = DownloadedRecording(item, partFile, target, reservation)
            downloaded.element = result
            return result
        } catch (error: Throwable) {
            // The partial file is kept only if the callback already committed it.
            val committed = synchronized(guard.lock) {
                guard.abandoned = true
                guard.committed
            }
            if (!committed) {
                (guard.file as File).delete()
            }
            // On failure the reserved space is returned before the error propagates; on success
            // the reservation travels with the result.
            reservation.close()
            throw error
        }
    }

    suspend fun <R> acquireMutexAndRun(
        mutatorMutex: PriorityMutex,
        priority: MutationPriority,
        op: suspend () -> R,
    ): R = coroutineScope {
        val job = coroutineContext[Job]!!
        val lockHolder = LockHolder(priority, job)
        // Claim the current slot, cancelling the holder it replaces
        while (true) {
            val oldPrio = mutatorMutex.current.get()
            // A lower-priority caller gives up at once; an equal or higher priority takes over and
            // cancels the current holder.
            if (oldPrio != null && lockHolder.priority < oldPrio.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // The loop retries when another caller swapped the slot between the read and the
            // compare-and-set.
            if (mutatorMutex.current.compareAndSet(oldPrio, lockHolder)) {
                oldPrio?.completion?.cancel()
                break
            }
        }
        mutatorMutex.mutex.withLock {
            try {
                op()
            } finally {
                // Release the slot before unlocking, whether the block succeeded or not
                mutatorMutex.current.compareAndSet(lockHolder, null)
            }
        }
    }

    suspend fun <R> mutateInterruptibly(
        mutatorMutex: InterruptibleMutex,
        priority: MutationPriority,
        op: suspend () -> R,
    ): R = coroutineScope {
        val lockHolder = InterruptibleLockHolder(priority, coroutineContext[Job]!!)
        InterruptibleMutex.tryMutateOrCancel(mutatorMutex, lockHolder)
        mutatorMutex.mutex.withLock {
            try {
                op()
            } finally {
                // Clears the slot only if it still holds this holder, so a newer holder that has
                // taken over is not wiped out.
                mutatorMutex.current.compareAndSet(lockHolder, null)
            }
        }
    }

    suspend fun packageOggOpus(
        input: OggPackagingInput,
        settings: OggPackagingSettings,
        progressCallback: (Any?) -> Unit,
    ): PackagingResult {
        val source = input.source
        val outputDirecotory = input.outputDirectory
        if (!source.isFile) throw PackagingException(
            PackagingError.SOURCE_MISSING,
            "录音卡原始音频不存在"
        )
        if (source.length() <= 0L) throw PackagingException(
            PackagingError.SOURCE_EMPTY,
            "录音卡原始音频为空"
        )
        // The source must be whole 40-byte packets; a trailing partial packet is rejected before
        // any output or reservation is made.
        if (source.length() % 40L != 0L) {
            throw PackagingException(
                PackagingError.FRAME_ALIGNMENT_INVALID,
                "录音卡原始音频未按 40 字节包对齐"
            )
        }
        outputDirecotory.mkdirs()
        val outputFile = File(outputDirecotory, "${input.baseName}.${settings.extension}")
        val pendingFile = File(outputDirecotory, ".${outputFile.name}.packaging.tmp")
        // A leftover temporary file from an earlier run is removed first; if it cannot be removed,
        // packaging stops rather than writing over it.
        if (pendingFile.exists() && !pendingFile.delete()) {
            throw PackagingException(
                PackagingError.ATOMIC_COMMIT_FAILED,
                "无法清理上次未完成的 Ogg 临时文件"
            )
        }
        val sourceLength = source.length()
        // Upper bound for the Ogg output: one segment byte per 40-byte packet,
        // a 27-byte page header per 50 packets and 4 KiB of slack.
        var estimatedOutputBytes = 0L
        if (sourceLength > 0L) {
            // Rounds up to whole 40-byte packets; the alignment check above already makes the
            // source an exact multiple.
            val packets = (sourceLength + 39L) / 40L
            // Worked example: an 8,000-byte source holds 200 packets, so 4 pages cost 108 header
            // bytes, plus 8,200 payload and segment bytes and 4,096 of slack, reserving 12,404
            // bytes.
            estimatedOutputBytes = (packets + 49L) / 50L * 27L + (sourceLength + packets) + 4096L
        }
        val oggOutput = settings.spaceReserver.reserveStorage(
            estimatedOutputBytes,
            outputDirecotory,
            "ogg_temporary_output",
        )
        val sourceHasher = MessageDigest.getInstance("SHA-256")
        val oggSerialNumber = CRC32().run {
            update("${source.name}:${source.length()}:${source.lastModified()}".toByteArray(Charsets.UTF_8))
            value.toInt()
        }.takeIf { it != 0 } ?: 1
        val envelope = HttpRequest(2)
        val demuxer = OggOpusPackager(
            settings.packetLayout,
            oggSerialNumber,
            settings.clock,
            settings.nowProvider,
            envelope,
        )
        try {
            val copyTask = OggCopyTask(source, pendingFile, sourceHasher, demuxer, progressCallback, envelope, 2)
            val summary = runWithStallWatchdog(envelope, settings.stallTimeoutNanos, 100L, copyTask) as EncodeResult
            coroutineContext.ensureActive()
            if (!(pendingFile.isFile && pendingFile.length() > 0L)) {
                throw PackagingException(
                    PackagingError.OUTPUT_INVALID,
                    "Ogg Opus 封装没有生成有效文件"
                )
            }
            // The output name only appears once the temporary file holds a non-empty result, so a
            // failed run never leaves a half-written output file.
            atomicMoveFile(pendingFile, outputFile)
            // The digest is read only after the copy task has fed the whole source through the
            // hasher, giving 64 lowercase hex characters.
            val sha256 = sourceHasher.digest().joinToString("") { String.format("%02x", it) }
            return PackagingResult(
                outputFile,
                settings.format,
                settings.mimeType,
                settings.extension,
                settings.codecName,
                sha256,
                summary.frameCount,
                summary.durationMillis,
            )
        } catch (error: CancellationException) {
            pendingFile.delete()
            throw error
        } catch (error: PackagingException) {
            pendingFile.delete()
            throw error
        } catch (error: Throwable) {
            pendingFile.delete()
            throw PackagingException(
                PackagingError.OUTPUT_INVALID,
                "Ogg Opus 封装失败",
                error
            )
        } finally {
            // The space reservation is released on every path, success or failure.
            oggOutput.close()
        }
    }

    suspend fun uploadSegment(service: PhoneRecordingService, session: RecordingSession, file: File) {
        val result: Result<Any?> = try {
            Result.success(
                service.lock.mutex.withLock {
                    session.addSegment(file, PhoneRecordingService.readDurationMillis(service, file))
                }
            )
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            Result.failure(error)
        }
        result.exceptionOrNull()?.let { error ->
            service.failRecording(error.message ?: "录音分段封口失败")
        }
    }

    suspend fun emitAnimationScale(
        collector: FlowCollector<Float>,
        resolver: ContentResolver,
        uri: Uri,
        observer: ContentObserver,
        changes: Channel<Unit>,
        context: Context,
    ) {
        // The observer is unregistered in the finally block, so it is removed when the flow is
        // cancelled or the channel closes.
        resolver.registerContentObserver(uri, false, observer)
        try {
            // Every change notification re-reads the global animator scale.
            for (change in changes) {
                // 1.0 is used when the setting is absent.
                val scale = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0F)
                collector.emit(scale)
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }
}
