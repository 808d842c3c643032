/*
 * Lays out the main screen's pages and the sections, overlays and dialogs inside them, each
 * reading its state from the single RecordingViewModel passed down. Pages stack sections in plain,
 * scrolling or lazy columns. The agents and records pages hand their list bodies to ActionLambda
 * objects that are remembered for each view model. Buttons either write view model state directly
 * or build and invoke a reference to a view model method with a kind number. Flows are collected
 * as State, so a new value recomposes only the sections that read it.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * The main screen's pages and sections that the first commit calls (RecordingScreenLambda case 5's pages,
 * MainContentLambda's and DensityUtil's sections) but whose bodies it doesn't hold. Each is written plainly
 * from what its caller hands it and what the view model holds; the merged Java classes that the callers
 * name (SubscriptionUtils, CoroutineScopes, AppIcons, TextComposables, TintMode, ColorUtil,
 * CoroutineWorkRunner, RecordingWidgets, CoroutineSupport) hand on to these. Which section sits on which
 * page, and the texts the first commit doesn't show, are chosen.
 */

/** The home page (Page.HOME): the recorder and the notification hint. */
@Composable
fun homePage(viewModel: RecordingViewModel) {
    // The sections follow in a fixed order with 12 dp between them; unlike the profile page, this
    // column has no vertical scroll.
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        recorderSection(viewModel)
        notificationSection(viewModel)
    }
}

/**
 * The agents page (Page.AGENTS): ActionLambda's agents list (kind 0: its heading item, the records panel or
 * tiles, then 最近结果 with the 查看全部/已收藏 filter and up to eight of the view model's agent results).
 */
@Composable
fun agentsPage(viewModel: RecordingViewModel) {
    // Keyed on the view model, so the list builder is created once and rebuilt only when a
    // different view model arrives.
    val content = remember(viewModel) { ActionLambda(viewModel, 0) }
    // Opening the page refreshes its results from the cloud (chosen: the first commit shows no refresh control).
    LaunchedEffect(viewModel) { viewModel.refreshAgents() }
    // The lazy column calls the builder with its LazyListScope whenever it rebuilds its item list,
    // and composes only the items that are on screen.
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        content.invoke(this)
    }
}

/**
 * The minutes page (Page.RECORDS): the recording library, ActionLambda's list of the filtered recordings under
 * its header (RecordingScreenLambda case 25: 录音资料库, the 全部/收藏 filter, the manage card while managing).
 */
@Composable
fun recordsPage(viewModel: RecordingViewModel) {
    // Remembered for each view model, as on the agents page; unlike that page, nothing is
    // refreshed when this page opens.
    val content = remember(viewModel) { ActionLambda(viewModel, 13) }
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        content.invoke(this)
    }
}

/** The profile page (Page.PROFILE): account, consents and notifications, then the settings (ProfileSettings.kt). */
@Composable
fun profilePage(viewModel: RecordingViewModel) {
    // verticalScroll comes before padding, so the 16 dp padding lies inside the scrolled content
    // and scrolls with it instead of framing the viewport.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        profileSection(viewModel)
        cardSection(viewModel)
        accountSection(viewModel)
        consentSection(viewModel)
        notificationSection(viewModel)
        profileSettings(viewModel)
    }
}

/** What the recorder is doing (the record button in the bar starts, pauses and resumes it). */
@Composable
fun recorderSection(viewModel: RecordingViewModel) {
    // Every recorder state not listed here, whatever it is, falls to the else branch and shows the
    // start hint.
    val text = when (viewModel.getRecordingState()) {
        RecordingState.RECORDING -> "录音中"
        RecordingState.PAUSED -> "已暂停"
        RecordingState.STOPPING -> "正在结束录音"
        else -> "点击下方按钮开始录音"
    }
    Text(text)
    // This function adds no container of its own, so the status text and the controls become two
    // children of the caller's column.
    recorderControls(viewModel)
}

/** The recording that is open, by its name. */
@Composable
fun recordsSection(viewModel: RecordingViewModel) {
    val recording = viewModel.selectedRecording.value
    // With no recording selected (null), the placeholder text is shown instead of a name.
    Text(recording?.displayName ?: "暂无纪要")
}

/** The two consents: the privacy policy and the upload. */
@Composable
fun consentSection(viewModel: RecordingViewModel) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        privacySection(viewModel)
        uploadSection(viewModel)
    }
}

/** Whether the current privacy policy is accepted. */
@Composable
fun privacySection(viewModel: RecordingViewModel) {
    // The policy version is a constant on the view model and is shown whatever the consent state
    // is.
    Text("隐私政策 " + RecordingViewModel.PRIVACY_POLICY_VERSION + (if (viewModel.isActive()) "：已同意" else "：未同意"))
}

/** Whether uploads to the cloud are allowed. */
@Composable
fun uploadSection(viewModel: RecordingViewModel) {
    Text(if (viewModel.isUploadConsented()) "云端上传：已允许" else "云端上传：未允许")
}

/** The profile's heading. */
@Composable
fun profileSection(viewModel: RecordingViewModel) {
    Text("我的")
}

/** Whether the phone's microphone can be used, and the account card (AccountCard.kt). */
@Composable
fun accountSection(viewModel: RecordingViewModel) {
    accountCard(viewModel)
}

/**
 * The hint to allow notifications while they aren't (cardAvailable is the notification grant): its
 * button posts the notification permission trigger, which PermissionContent's effect launches.
 */
@Composable
fun notificationSection(viewModel: RecordingViewModel) {
    // The early return adds no child, so spacedBy in the parent column adds no gap for this
    // section.
    if (viewModel.cardAvailable.value) {
        return
    }
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the two texts whatever width the button leaves, so the button keeps its
        // natural size at the row's end.
        Column(Modifier.weight(1f)) {
            Text("开启系统通知")
            Text("离开当前页面后也能收到任务结果")
        }
        // The current time differs on every tap, so the trigger's value always changes and
        // whatever watches it fires again on a repeated tap; writing a constant would fire only
        // once.
        TextButton(onClick = { viewModel.notificationPermissionTrigger.value = System.currentTimeMillis() }) {
            Text("开启")
        }
    }
}

/** The banner over the bar, while the view model's UiState shows it, with the recorder's description. */
@Composable
fun statusBanner(viewModel: RecordingViewModel) {
    val uiState = viewModel.getUiState()
    // While bannerVisible is false nothing is emitted, and the banner takes no space.
    if (uiState.bannerVisible) {
        Text(uiState.pauseDescription, Modifier.fillMaxWidth().padding(8.dp))
    }
}

/** A recording's details (the overlay while a recording is selected): RecordingDetail.kt. */
@Composable
fun recordingDetailSection(viewModel: RecordingViewModel, recording: RecordingFile) {
    recordingDetail(viewModel, recording)
}

/** The agent picker for a recording (the overlay while agentPicker holds one); 取消 closes it. */
@Composable
fun agentPickerSection(viewModel: RecordingViewModel, recording: RecordingFile) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("选择智能体")
        Text(recording.displayName)
        TextButton(onClick = { viewModel.agentPicker.value = null }) {
            Text("取消")
        }
    }
}

// The dialogs' and the notification hint's button labels (the text buttons' content lambdas).

val dismissUploadLabel: @Composable RowScope.() -> Unit = { Text("暂不") }
/**
 * Like the value above, these label lambdas are created once at file level and shared as button
 * content, not rebuilt on each composition.
 */
val acceptUploadLabel: @Composable RowScope.() -> Unit = { Text("同意") }
val acceptPrivacyLabel: @Composable RowScope.() -> Unit = { Text("同意") }
val dismissPrivacyLabel: @Composable RowScope.() -> Unit = { Text("不同意") }
val firstPrivacyButtonLabel: @Composable RowScope.() -> Unit = { Text("隐私政策") }
val secondPrivacyButtonLabel: @Composable RowScope.() -> Unit = { Text("用户协议") }
val enableNotificationsLabel: @Composable RowScope.() -> Unit = { Text("开启") }

/** An inbox message's details (the overlay while the message center has one selected). */
@Composable
fun messageDetailSection(viewModel: RecordingViewModel, message: AppNotification) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(message.title)
        Text(message.body)
        Row {
            TextButton(onClick = { messageAction(viewModel, "openMessageTarget", 10) }) { Text("查看") }
            TextButton(onClick = { messageAction(viewModel, "deleteOpenMessage", 9) }) { Text("删除") }
            TextButton(onClick = { messageAction(viewModel, "closeMessageDetail", 8) }) { Text("关闭") }
        }
    }
}

/** The detail's actions, ActionSuspendLambda's kinds 10 (open the message's target), 9 (delete it) and 8 (close). */
private fun messageAction(viewModel: RecordingViewModel, name: String, kind: Int) {
    // A reference is created and invoked on each tap and never stored; the name and its "name()V"
    // signature describe a no-argument void method of RecordingViewModel, passed along with the
    // receiver and the kind.
    ActionSuspendLambda(0, viewModel, RecordingViewModel::class.java, name, "$name()V", 0, 0, kind).invoke()
}

/**
 * One inbox message in a list (MainContentLambda case 25): its title and body, opened by the first action the
 * caller hands it; the second (chosen: removing it) is its 删除 button.
 */
@Composable
fun taskItem(message: AppNotification, onOpen: () -> Unit, onRemove: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Because the whole title block is one TextButton with weight(1f), all of it is a tap
        // target for opening, and the delete button keeps its width at the end.
        TextButton(onClick = onOpen, modifier = Modifier.weight(1f)) {
            Column(Modifier.fillMaxWidth()) {
                Text(message.title)
                Text(message.body)
            }
        }
        TextButton(onClick = onRemove) {
            Text("删除")
        }
    }
}

/**
 * The update prompt (DensityUtil's SYSTEM_DIALOG section while the update controller shows it), as the first
 * commit's UpdateDialogContent lays it out: 发现新版本 over the update's title, its notes, the download's progress
 * and error, 稍后 (dismissUpdateDialog, CoroutineAction kind 10; not offered for a forced update) and 立即更新 or
 * 继续安装 (downloadOrInstallUpdate, kind 11), both waiting while a download runs, and the integrity note.
 */
@Composable
fun updateDialog(viewModel: RecordingViewModel) {
    val controller = viewModel.updateController
    val update = controller.update.value
    // progress is null while no download runs; both buttons below are enabled only in that case.
    val progress = controller.progress.value
    // One dismiss action serves both the dialog's dismiss request and the later button, so they
    // always call the same view model method.
    val dismiss = { CoroutineAction(0, viewModel, RecordingViewModel::class.java, "dismissUpdateDialog", "dismissUpdateDialog()V", 0, 0, 10).invoke() }
    androidx.compose.material3.AlertDialog(
        onDismissRequest = { dismiss() },
        confirmButton = {
            TextButton(onClick = {
                CoroutineAction(0, viewModel, RecordingViewModel::class.java, "downloadOrInstallUpdate", "downloadOrInstallUpdate()V", 0, 0, 11).invoke()
            }, enabled = progress == null) {
                // The label reads 继续安装 only when targetFlow holds a file that exists as a regular
                // file; a null or missing target shows 立即更新.
                val file = controller.targetFlow.value
                Text(if (file == null || !file.isFile) "立即更新" else "继续安装")
            }
        },
        dismissButton = if (update?.forced == true) null else {
            { TextButton(onClick = { dismiss() }, enabled = progress == null) { Text("稍后") } }
        },
        title = {
            Column {
                Text("发现新版本", fontSize = 11.sp)
                // A null update shows an empty title instead of failing.
                Text(update?.title ?: "")
            }
        },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // Each note becomes its own bulleted line; a missing update or missing notes adds
                // no lines.
                update?.notes?.forEach { Text("• $it") }
                if (progress != null) {
                    // progress is a fraction that is scaled and then truncated: 0.427 × 100 =
                    // 42.7, shown as 42%.
                    Text("正在下载 ${(progress * 100).toInt()}%", fontSize = 12.sp)
                }
                controller.error.value?.let { Text(it, fontSize = 12.sp) }
                Text("安装前会校验文件完整性，随后由 Android 系统确认安装。", fontSize = 10.sp)
            }
        },
    )
}

/**
 * The hotwords panel (DensityUtil's HOTWORDS section while it is open): the first commit's panel, HotwordsComposable
 * kind 0 (转写热词 with its close and fetch buttons, the count, the sync state, the word field with its add button,
 * 我的热词 and the words as chips), on a full-screen surface, with the field's text remembered here.
 */
@Composable
fun hotwordsSection(viewModel: RecordingViewModel) {
    // Remembered without a key, so the typed text survives recomposition and even a new view
    // model; it is lost only when this section leaves the composition.
    val typed = remember { androidx.compose.runtime.mutableStateOf("") }
    // The panel is rebuilt only for a new view model and always shares the same typed state, so
    // the field keeps its text.
    val panel = remember(viewModel) { HotwordsComposable(viewModel, typed, 0) }
    androidx.compose.material3.Surface(Modifier.fillMaxSize()) {
        // The panel is invoked by hand with the surface's composer and no change bits, so it
        // composes from its own state reads.
        panel.invoke(currentComposer, 0)
    }
}

/**
 * The first-run onboarding (DensityUtil's ONBOARDING section, until the privacy policy is accepted): the notice
 * that MainContentLambda case 11 shows, and a button that opens the privacy consent dialog, where it is accepted.
 */
@Composable
fun onboardingSection(viewModel: RecordingViewModel) {
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("首次使用前，请阅读隐私政策和用户协议。示例助手会在你使用对应功能时处理录音、转写、纪要、设备连接和账号绑定相关数据。")
        TextButton(onClick = { viewModel.setTimerRunning(true) }) {
            Text("阅读并同意")
        }
    }
}

// The card area of the profile page (RecordingStatusContent's card section, pending): its texts and
// buttons are the first commit's; the buttons hand on to its function references (ActionSuspendLambda's kinds
// 17 to 21: forgetCard, reconnectCard, startCardScan twice, stopCardScan).

/** The recording card: its state, the add, reconnect, search and unbind actions, and the nearby cards while searching. */
@Composable
fun cardSection(viewModel: RecordingViewModel) {
    // collectAsState subscribes to these three flows for as long as the section is composed, and
    // each new value recomposes it.
    val snapshot by viewModel.recordingRepository.cardState().collectAsState()
    val scanning by viewModel.isScanning.collectAsState()
    val nearby by viewModel.nearbyCards.collectAsState()
    val connected = snapshot.connection == ConnectionState.CONNECTED
    // A card counts as bound when it is connected or when any associated device is known, so an
    // offline but associated card gets the reconnect buttons instead of the add button.
    val bound = connected || viewModel.recordingRepository.devices.associatedDevices.isNotEmpty()
    // Builds a tap handler that creates and invokes a fresh method reference on each tap; the id
    // can differ while the name repeats, as with 19 and 20, which both start a scan.
    fun action(name: String, id: Int): () -> Unit = {
        ActionSuspendLambda(0, viewModel, RecordingViewModel::class.java, name, "$name()V", 0, 0, id).invoke()
    }
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text("录音卡")
        // The checks run in order. Connected shows the serial, or a generic name when the serial
        // is null; bound but disconnected shows offline; anything else shows not added.
        Text(if (connected) snapshot.cardSerial ?: "录音卡" else if (bound) "录音卡当前离线" else "尚未添加录音卡")
        Text(if (connected) "已连接并绑定" else if (bound) "已绑定，等待重新连接" else "打开录音卡后即可搜索绑定")
        if (connected) {
            TextButton(onClick = action("forgetCard", 17)) { Text("解除录音卡绑定") }
        } else if (bound) {
            Row(horizontalArrangement = Arrangement.spacedBy(9.dp)) {
                TextButton(onClick = action("reconnectCard", 18)) { Text("重新连接") }
                TextButton(onClick = action("startCardScan", 19)) { Text("重新搜索") }
            }
        } else {
            TextButton(onClick = action("startCardScan", 20)) { Text("添加录音卡") }
        }
        // The scan row does not depend on the three states above, so it appears under any of them
        // while a scan runs.
        if (scanning) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text("正在搜索附近录音卡…", Modifier.weight(1f))
                TextButton(onClick = action("stopCardScan", 21)) { Text("停止") }
            }
        }
        // Nearby cards are offered only while no card is connected, and a tap passes the scanned
        // card straight to the view model.
        if (!connected && nearby.isNotEmpty()) {
            Text("附近录音卡")
            for (card in nearby) {
                TextButton(onClick = { viewModel.connectCard(card) }) { Text(card.name + " " + card.address) }
            }
        }
    }
}
