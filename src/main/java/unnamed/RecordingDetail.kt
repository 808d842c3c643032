/*
 * Builds the recording detail screen: a scrolling column holding the title, the shared detail body
 * with its three cards, then the rename field and the restore status. One playback controller
 * lives per recording id; its sources are set in an effect and released when that effect is
 * disposed. Handlers passed into the body lead to the helpers below: delete queues a confirmation,
 * seek clamps the target, the title is normalised before saving, sharing needs a local file,
 * export writes on IO, and speaker names are edited as a map held in state.
 */
package unnamed

import android.media.MediaPlayer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import java.io.File
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * A recording's detail (DensityUtil's RECORDING_DETAIL overlay, MainScreenSections.kt's recordingDetailSection).
 * The first commit's detail body, RecordingDetailsContent (header 更多 with the share button, the action row
 * 重命名/收藏|取消收藏/删除, and its cards DetailCardContent, ActionsCardContent and RecoveryCardContent, whose bodies are
 * here), is composed in a scrolling Column with this file's handlers. The actions it joins that are still pending
 * (ActionDispatcher kind 0's share, ViewActionHandler kind 2's title (ViewActionHandler is in the build, but only the
 * hotwords panel builds it), ActionRunnable kinds 3 and 5's sources and seek,
 * DeferredValueProvider kind 22's player) are done here with their texts, on the first commit's AudioPlaybackController
 * and the view model. The layout of what the body doesn't draw (the title, its field, the restore's status line), the seek
 * steps (15 s), the position's form, what the cards hold (below) and 删除's handler are chosen.
 */

/**
 * The detail: the title over RecordingDetailsContent, with the title field while renaming and the restore's status line below it.
 * The details card holds the player and 分享音频, the actions card the speakers (编辑发言人), the minutes and transcript
 * actions and 返回, the recovery card 恢复音频到本机.
 */
@Composable
fun recordingDetail(viewModel: RecordingViewModel, recording: RecordingFile) {
    // The screen context is used for the player holder, file sharing and the clipboard.
    val screen = CoroutineSupport.screenContext(currentComposer)
    // Keyed by recording.id, so recompositions keep the same controller and a different recording
    // gets a new one.
    val player = remember(recording.id) {
        // DeferredValueProvider kind 22 makes the player holder from the screen's context.
        AudioPlaybackController(viewModel.coroutineScope) { KeyedItems(screen, 2) }
    }
    // When the id or either URI changes, onDispose of the previous run releases the old player
    // before the new sources are set.
    DisposableEffect(recording.id, recording.localUri, recording.remoteAudioUrl) {
        // ActionRunnable kind 3: the present ones of the local URI and the remote URL, local first.
        player.setSources(listOfNotNull(recording.localUri, recording.remoteAudioUrl))
        onDispose { player.release3() }
    }
    // null means not renaming; a string is the text being edited. Keying by id resets it for
    // another recording.
    val renaming = remember(recording.id) { mutableStateOf<String?>(null) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(top = 16.dp)) {
        Text(recording.displayName, Modifier.padding(horizontal = 16.dp))
        // Slots are composable lambdas that ComposableSlot adapts to the form the body's cards
        // call.
        val playerSlot: @Composable () -> Unit = { playbackControls(player) }
        val actionsSlot: @Composable () -> Unit = {
            speakerNames(viewModel, recording)
            documentActions(viewModel, recording)
        }
        val share: () -> Unit = { shareAudio(viewModel, FileSharer(screen), recording) }
        val rename: () -> Unit = { renaming.value = recording.displayName }
        // The new value is the inverse of isFavorite as read at this composition.
        val favorite: () -> Unit = { viewModel.updateFavorite(recording, !recording.isFavorite) { } }
        val delete: () -> Unit = { deleteRecording(viewModel, recording) }
        val back: () -> Unit = { viewModel.closeDetail() }
        val restore: () -> Unit = { viewModel.uploadController.restore(recording) }
        // The header's share button and the details card's 分享音频 both share the audio; nothing in the detail
        // limits its actions (canEdit true); the sheet's dismiss and open and the recovery card's export aren't
        // drawn by the cards (null).
        val body = RecordingDetailsContent(
            recording,
            share,
            rename,
            favorite,
            delete,
            recordingMinutes(viewModel, recording),
            ComposableSlot(playerSlot),
            back,
            share,
            ComposableSlot(actionsSlot),
            true,
            null,
            null,
            null,
            restore,
        )
        // The body is invoked inside this Column's scope with the current composer and no changed
        // flags.
        body.invoke(this, currentComposer, 0)
        Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(9.dp)) {
            val title = renaming.value
            // The field appears only after rename sets a start text, which is the current display
            // name.
            if (title != null) {
                OutlinedTextField(value = title, onValueChange = { renaming.value = it }, label = { Text("纪要标题") })
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The field closes only through onDone once the update reports back. A blank
                    // title leaves it open with a message.
                    TextButton(onClick = { saveTitle(viewModel, title) { renaming.value = null } }) { Text("保存") }
                    TextButton(onClick = { renaming.value = null }) { Text("取消") }
                }
            }
            // The restore status is composed on every pass, whether or not a restore was asked
            // for.
            restoreStatus(viewModel)
        }
    }
}

/** The details card (DetailCardContent): the player slot and 分享音频. */
@Composable
fun detailCard(card: DetailCardContent) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The card's content slot is composed first, with the share button under it.
        card.content.invoke(currentComposer)
        TextButton(onClick = { card.onNavigate.invoke() }) { Text("分享音频") }
    }
}

/** The actions card (ActionsCardContent): while it may edit, the actions slot; then 返回. */
@Composable
fun actionsCard(card: ActionsCardContent) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // When canEdit is false the actions slot is left out, and only 返回 remains.
        if (card.canEdit) {
            card.sheetContent.invoke(currentComposer)
        }
        TextButton(onClick = { card.onBack.invoke() }) { Text("返回") }
    }
}

/**
 * The recovery card (RecoveryCardContent): 恢复音频到本机, offered while it may edit and the recording has cloud audio
 * (remoteAudioUrl) and no local file (chosen).
 */
@Composable
fun recoveryCard(card: RecoveryCardContent) {
    val recording = card.state
    // Only file: URIs are checked on disk. A content URI or a missing one gives null, which counts
    // as no local file.
    val local = recording.localUri?.takeIf { it.startsWith("file:") }?.let { File(URI(it)) }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // For example, cloud audio with a local file that has been deleted offers the restore;
        // with the file present it doesn't.
        if (card.canEdit && !recording.remoteAudioUrl.isNullOrBlank() && (local == null || !local.isFile)) {
            TextButton(onClick = { card.onRetry.invoke() }) { Text("恢复音频到本机") }
        }
    }
}

/** The header's share button content (Alignments.moreIconContent): the share icon, described 分享. */
val moreIconContent: @Composable () -> Unit = { Icon(IconSet.shareIcon(), contentDescription = "分享") }

/**
 * A composable slot as the detail body's cards take it (a Consumer2 given the card's composer): invokes the
 * composable lambda with that composer.
 */
private class ComposableSlot(private val block: Any) : Consumer2 {
    /**
     * The value handed in is the card's composer, passed on with changed flags 0.
     */
    override fun invoke(value: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (block as Function2<Any?, Any?, Any?>).invoke(value, 0)
    }
}

/**
 * 删除 (the first commit's action row): puts this recording up for the delete confirmation as the library's
 * 删除 N 条 does (RecorderActionTask kind 14) when it may be deleted; else that kind's message (chosen).
 */
fun deleteRecording(viewModel: RecordingViewModel, recording: RecordingFile) {
    val controller = viewModel.recordingsController
    // Setting cleanupItems to a one-item list replaces any earlier selection and raises the same
    // confirmation the library uses.
    if (RecordingFilters.isDeletable(recording)) {
        controller.cleanupItems.value = listOf(recording)
    } else {
        controller.toaster.show("请先选择要删除的录音")
    }
}

/** 播放/暂停, the position against the length, and seeking back or on by 15 s; the controller's error when it fails. */
@Composable
fun playbackControls(player: AudioPlaybackController) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The target is 15 s either side of the current position, clamped in seekPlayback, so
        // going back from 5 s gives −10_000 and lands on 0.
        TextButton(onClick = { seekPlayback(player, player.getPosition() - 15_000) }) { Text("后退15秒") }
        TextButton(onClick = { player.togglePlayback() }) { Text(if (player.isPlaying()) "暂停" else "播放") }
        TextButton(onClick = { seekPlayback(player, player.getPosition() + 15_000) }) { Text("前进15秒") }
    }
    // Position and length are both shown through clock.
    Text(clock(player.getPosition()) + " / " + clock(player.getDuration()))
    val error = player.error.value as String?
    if (error != null) {
        Text(error)
    }
}

/**
 * Integer division drops the milliseconds. For example, 125_400 gives 125 s and "02:05"; minutes
 * aren't capped, so 6_000 s shows "100:00".
 */
private fun clock(millis: Int): String {
    val seconds = millis / 1000
    return "%02d:%02d".format(seconds / 60, seconds % 60)
}

/**
 * ActionRunnable kind 5: while the player is ready, seeks to the position clamped to [0, duration]; the
 * position moves only when the seek succeeded, and a failure is handled as the "seek" stage.
 */
fun seekPlayback(player: AudioPlaybackController, millis: Int) {
    val holder = player.mediaPlayerHolder
    // With no holder, or before the player is ready, the seek is ignored and the position is not
    // moved.
    if (holder == null || !player.isReady()) {
        return
    }
    // The generation read before the seek goes to handleError with any failure.
    val generation = player.generation
    // For example, a 60_000 ms length turns a target of 70_000 into 60_000 and one of −3_000 into
    // 0.
    val position = millis.coerceIn(0, player.getDuration())
    try {
        (holder.first as MediaPlayer).seekTo(position)
        // The stored position changes only after seekTo has returned without throwing.
        player.setPosition(position)
    } catch (error: Throwable) {
        player.handleError("seek", generation)
    }
}

/**
 * ViewActionHandler kind 2: the title trimmed, each run of whitespace one space, at most 120 characters; a
 * blank title isn't sent and asks for one.
 */
fun saveTitle(viewModel: RecordingViewModel, text: String, onDone: () -> Unit) {
    // For example, "  Weekly\n  sync  " becomes "Weekly sync"; take(120) cuts only after the
    // whitespace has been collapsed.
    val title = text.trim().replace(Regex("\\s+"), " ").take(120)
    // A text of only whitespace trims to empty, which counts as blank here.
    if (title.isBlank()) {
        viewModel.showMessage("请输入纪要标题")
    } else {
        // onDone runs through the update's callback, so the rename field stays open until the
        // update calls it.
        RecordingViewModel.updateTitle(viewModel, title, null, { _: Any? -> onDone() }, 2)
    }
}

/**
 * ActionDispatcher kind 0: the audio of a local file URI is offered through the FileProvider's chooser
 * (分享音频); otherwise the audio isn't ready.
 */
fun shareAudio(viewModel: RecordingViewModel, sharer: FileSharer, recording: RecordingFile) {
    // Only a file: URI can be shared. A content URI, or only remote audio, falls through to the
    // error message.
    val path = recording.localUri?.takeIf { it.startsWith("file:") }
    val file = path?.let { File(URI(it)) }
    // isFile is false for a deleted file or a directory, and either case gets the same message.
    if (file != null && file.isFile) {
        sharer.shareFile(file, recording.mimeType, "分享音频")
        return
    }
    viewModel.showError("音频文件尚未准备好")
}

/**
 * The minutes and transcript actions (RecordingStatusContent's 复制纪要 / 复制转写, ActionDispatcher kind 1's copy,
 * SuspendBlock kind 4's export): the minutes ones only while an analysis result of this recording is read, the
 * transcript ones only while it has a transcript. The export labels are chosen.
 */
@Composable
fun documentActions(viewModel: RecordingViewModel, recording: RecordingFile) {
    val screen = CoroutineSupport.screenContext(currentComposer)
    // The same lookup the body receives decides whether the minutes row is shown.
    val minutes = recordingMinutes(viewModel, recording)
    if (minutes != null) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = {
                copyText(viewModel, screen, TextFormats.buildTranscript(CollectionFactory.toMinutes(minutes)), "纪要已复制")
            }) { Text("复制纪要") }
            TextButton(onClick = { exportDocument(viewModel, screen, recording, "纪要", minutes) }) { Text("导出纪要") }
        }
    }
    val transcript = recording.transcript
    // A null or blank transcript hides both transcript actions.
    if (!transcript.isNullOrBlank()) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = { copyText(viewModel, screen, transcript, "转写已复制") }) { Text("复制转写") }
            TextButton(onClick = { exportDocument(viewModel, screen, recording, "转写", null) }) { Text("导出转写") }
        }
    }
}

/** The result of the latest analysis of this recording that has one (the agents' list), or null (chosen). */
fun recordingMinutes(viewModel: RecordingViewModel, recording: RecordingFile): ShareOptions? =
    viewModel.getAgents().filter { it.recordingId == recording.id && it.result != null }
        .maxByOrNull { it.updatedAt }?.result

/** ActionDispatcher kind 1: the text goes to the clipboard under the label 参识纪要; the message is chosen. */
fun copyText(viewModel: RecordingViewModel, screen: Context, text: String, message: String) {
    // The system clipboard is reached through the screen's context.
    val clipboard = screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("参识纪要", text))
    viewModel.showMessage(message)
}

/**
 * SuspendBlock kind 4 writes the minutes (with [minutes]) or the transcript through DocumentExporter into
 * cache/exports off the main thread; the document is then offered through the FileProvider's chooser. The
 * directory, the chooser's title and the failure message are chosen.
 */
fun exportDocument(viewModel: RecordingViewModel, screen: Context, recording: RecordingFile, kind: String, minutes: ShareOptions?) {
    // The work runs in the view model's scope, so leaving the screen doesn't cancel an export in
    // progress.
    viewModel.coroutineScope.launch {
        try {
            // The exports directory sits under the app's cache directory; kind picks which
            // document SuspendBlock writes.
            val block = SuspendBlock(DocumentExporter(File(screen.cacheDir, "exports")), recording, kind, minutes, null, 4)
            @Suppress("UNCHECKED_CAST")
            val file = withContext(Dispatchers.IO, block as suspend CoroutineScope.() -> File)
            FileSharer(screen).shareFile(file, "text/plain", "导出$kind")
        } catch (error: Exception) {
            // Cancellation is rethrown, so a cancelled scope isn't reported as a failed export.
            if (error is kotlinx.coroutines.CancellationException) throw error
            viewModel.showMessage("导出${kind}失败")
        }
    }
}

/**
 * 恢复音频到本机's status (RecoveryCardContent offers it): the upload controller restores it (RecordingRestorer,
 * through CloudDownloader into the app's recordings), the detail then shows the restored record, and the
 * restore's status line shows how it went.
 */
@Composable
fun restoreStatus(viewModel: RecordingViewModel) {
    val controller = viewModel.uploadController
    // A new restored record recomposes this status and restarts the effect below.
    val restored = controller.restoredFlow.collectAsState().value
    // Keyed by the restored record, so each new one refreshes the detail once; null does nothing.
    LaunchedEffect(restored) {
        restored?.let { viewModel.refreshRecording(it.id) }
    }
    // The status line appears only while the controller holds a message.
    controller.status.value?.let { Text(it) }
}

/**
 * The transcript's speakers (Alignments.collectNonNegativeIds) by their names (TextFormats.speakerName), and
 * 编辑发言人 (Alignments' composableLambda8, the first commit's label): a field for each speaker, labelled by
 * SpeakerNameContent (发言人 N 名称, its index beside it), filled with the name; 保存 saves them (saveSpeakerNames),
 * 取消 leaves them. Shown while the transcript has speakers; the layout is chosen.
 */
@Composable
fun speakerNames(viewModel: RecordingViewModel, recording: RecordingFile) {
    // distinct removes repeated speakers, so each one gets a single line and a single field.
    val speakers = Alignments.collectNonNegativeIds(recording).map { it as Int }.distinct()
    if (speakers.isEmpty()) {
        return
    }
    // null means showing the names; a map means editing them, keyed by speaker index.
    val editing = remember(recording.id) { mutableStateOf<Map<Int, String>?>(null) }
    val names = editing.value
    if (names == null) {
        speakers.forEach { Text(TextFormats.speakerName(recording, it)) }
        // Editing starts from the names currently shown, so an untouched field saves its existing
        // name.
        TextButton(onClick = { editing.value = speakers.associateWith { TextFormats.speakerName(recording, it) } }) {
            Alignments.composableLambda8.invoke(this, currentComposer, 0)
        }
        return
    }
    // Each change builds a new map with one entry replaced, which sets the state and recomposes
    // the fields.
    speakers.forEach { id ->
        OutlinedTextField(
            value = names[id].orEmpty(),
            onValueChange = { editing.value = names + (id to it) },
            label = { SpeakerNameContent(id, 0).invoke(currentComposer, 0) },
            leadingIcon = { SpeakerNameContent(id, 1).invoke(currentComposer, 0) },
        )
    }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // After the save, editing closes and the recording is refreshed so the new names show.
        TextButton(onClick = {
            saveSpeakerNames(viewModel, recording, names) {
                editing.value = null
                viewModel.refreshRecording(recording.id)
            }
        }) { Text("保存") }
        // Leaving discards the map; nothing has been sent.
        TextButton(onClick = { editing.value = null }) { Text("取消") }
    }
}

/**
 * Saves a recording's speaker names as ViewActionHandler's speaker labels (its default mode) do: without
 * the privacy consent its dialog shows; with a bound account, on a cloud recording ("cmr_") and no save running,
 * the save is marked running and SpeakerLabelSaver runs in the current account session; else nothing happens, as
 * there. The names are sent trimmed, blank ones left out (chosen). [onSaved] runs once they are saved.
 */
fun saveSpeakerNames(viewModel: RecordingViewModel, recording: RecordingFile, names: Map<Int, String>, onSaved: () -> Unit) {
    // Without consent, setTimerRunning(true) is called and nothing is saved.
    if (!viewModel.isPrivacyConsented()) {
        viewModel.setTimerRunning(true)
    } else if (viewModel.isAgentReady() && recording.id.startsWith("cmr_") && !viewModel.uploadPending.value) {
        val request = viewModel.sessionManager.currentRequest()
        // For example, {0: " Host ", 1: "  "} becomes {0: "Host"}.
        val labels = names.mapValues { it.value.trim() }.filterValues { it.isNotEmpty() }
        // The pending flag is set before submitting, so a second click fails the uploadPending
        // test while this save runs.
        viewModel.setUploading(true)
        // The save runs within the request taken above, through the session manager.
        val save: suspend CoroutineScope.() -> Unit = { viewModel.SpeakerLabelSaver(request, recording, labels, onSaved) }
        @Suppress("UNCHECKED_CAST")
        viewModel.sessionManager.submit(request, save as Function2<Any?, Any?, Any?>)
    }
}
