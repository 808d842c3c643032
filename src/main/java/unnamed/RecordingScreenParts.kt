/*
 * Compose building blocks for the recording screens: containers, settings rows, headers, chips,
 * tiles, the clear-audio dialog, icon contents and the records panel. Most take their data and
 * click handlers as parameters. The rest read the view model each time they compose: its selected
 * recording, agent picker, screen stack, connection, recording state and pending clear.
 * screenOverlay leaves the open recording to openRecordingDetail's caller, so the detail composes
 * in one place only.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.unit.dp

/*
 * The recording screens' small parts that RecordingScreenLambda and RecordingPanelContent call (through the
 * merged Java classes CoroutineSupport, SubscriptionUtils, TintMode, RecordingWidgets, CoroutineScopes,
 * ColorUtil, RecordingSections and RecordingDialogs) but whose bodies the first commit doesn't hold. Each is
 * written plainly on material3 from what its callers hand it; the layout and the texts the first commit
 * doesn't show are chosen.
 */

/** A group of settings rows (RecordingScreenLambda cases 11 to 13): the rows in a column on a surface. */
@Composable
fun settingsGroup(content: @Composable ColumnScope.() -> Unit) {
    Surface(Modifier.fillMaxWidth()) {
        Column(Modifier.fillMaxWidth(), content = content)
    }
}

/**
 * One settings row (RecordingScreenLambda cases 14 to 16): icon, title and subtitle, opened by onClick when
 * there is one; highlight marks the row (an update is available), enabled lets it be clicked, divider draws
 * a line under it (every row of a group but the last), and trailing is its switch, when it has one.
 */
@Composable
fun settingsRow(
    icon: ImageVector,
    title: String,
    subtitle: String,
    onClick: (() -> Unit)?,
    highlight: Boolean,
    enabled: Boolean,
    divider: Boolean,
    trailing: (@Composable () -> Unit)?,
) {
    // Without onClick the row gets no clickable modifier at all, so enabled then has no effect and
    // the row shows no ripple.
    val clickable = if (onClick != null) Modifier.clickable(enabled = enabled, onClick = onClick) else Modifier
    Row(
        clickable.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, null, Modifier.size(20.dp))
        // weight(1f) gives the texts the room left after the icon, badge and trailing content,
        // which pushes those to the right edge.
        Column(Modifier.weight(1f)) {
            Text(title)
            Text(subtitle)
        }
        if (highlight) {
            Text("新")
        }
        trailing?.invoke()
    }
    // The divider follows the Row in the caller's column, so it spans the full width without the
    // row's padding.
    if (divider) {
        HorizontalDivider()
    }
}

/** A section's header (RecordingScreenLambda cases 3 and 7): its title, and an action (查看全部 ...) on the right. */
@Composable
fun sectionHeader(title: String, action: String, onAction: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) pushes the action button to the row's end.
        Text(title, Modifier.weight(1f))
        TextButton(onClick = onAction) {
            Text(action)
        }
    }
}

/** One hotword as a chip (RecordingScreenLambda case 8); a click hands the word to the caller's action. */
@Composable
fun hotwordChip(word: String, onClick: () -> Unit) {
    // selected is always false, so the chip never shows a selected state and acts as a plain
    // button.
    FilterChip(selected = false, onClick = onClick, label = { Text(word) })
}

/** The recording library's filter chip (RecordingScreenLambda case 25: 全部 and 收藏). */
@Composable
fun filterChip(label: String, selected: Boolean, modifier: Modifier, onClick: () -> Unit) {
    FilterChip(selected = selected, onClick = onClick, label = { Text(label) }, modifier = modifier)
}

/** One item of the recordings list as a tile, two to a row (RecordingScreenLambda case 2); a click opens it. */
@Composable
fun itemTile(item: FilterItem, modifier: Modifier, onClick: () -> Unit) {
    Surface(modifier.clickable(onClick = onClick)) {
        // The tile shows the item's toString, so what appears depends entirely on FilterItem.
        Text(item.toString(), Modifier.padding(12.dp))
    }
}

/**
 * The overlay that replaces the page (RecordingScreenLambda case 5, while computeUiState().showOverlay): the
 * agent picker (an agent result, a legal page and the profile have their own sections). The open recording's detail is
 * DensityUtil's RECORDING_DETAIL section over it (shown here too, it composed twice, with two players), so
 * the page stays empty under it.
 */
@Composable
fun screenOverlay(viewModel: RecordingViewModel) {
    val recording = viewModel.selectedRecording.value
    val picking = viewModel.agentPicker.value
    // Only the top of the stack counts: an empty stack gives null through lastOrNull, and a top
    // that is not a LegalPage gives null through the safe cast.
    val legal = viewModel.screenStack.lastOrNull() as? LegalPage
    // The checks run in order, so a legal page wins over an open recording, which wins over the
    // agent picker, and at most one section composes.
    if (legal != null) {
        legalPageSection(viewModel, legal)
    } else if (recording != null) {
        // DensityUtil's RECORDING_DETAIL section shows it.
    } else if (picking != null) {
        agentPickerSection(viewModel, picking)
    }
}

/**
 * The home page's overview (RecordingScreenLambda case 6): what the recorder does and the recording card's
 * link (the texts are chosen).
 */
@Composable
fun overviewSection(viewModel: RecordingViewModel) {
    val link = viewModel.connectionStatus()
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        recorderSection(viewModel)
        // Only CONNECTED counts as linked; every other connection state shows the not-connected
        // text.
        Text(if (link.state == ConnectionState.CONNECTED) "录音卡：已连接" else "录音卡：未连接")
    }
}

/**
 * The running recording's card (its restart is RecordingPanelContent case 11): shown while a recording runs,
 * with what the recorder does; a click shows the home page, where the recorder is (chosen).
 */
@Composable
fun recordingCard(viewModel: RecordingViewModel) {
    // The card shows while the card recorder is not IDLE or a phone recording runs; when both are
    // idle, nothing composes.
    if (viewModel.getRecordingState() != RecordingState.IDLE || viewModel.isPhoneRecordingActive()) {
        Surface(Modifier.fillMaxWidth().clickable { viewModel.navigateTo(Page.HOME) }) {
            Column(Modifier.padding(horizontal = 20.dp, vertical = 10.dp)) {
                recorderSection(viewModel)
            }
        }
    }
}

/** The open recording's detail (its restart is RecordingPanelContent case 13), while one is open (chosen). */
@Composable
fun openRecordingDetail(viewModel: RecordingViewModel) {
    val recording = viewModel.selectedRecording.value
    if (recording != null) {
        recordingDetailSection(viewModel, recording)
    }
}

/**
 * The confirmation of clearing the phone's uploaded audio (its restart is RecordingPanelContent case 0; its
 * buttons cases 1 and 2): shown while a clear waits for confirmation.
 */
@Composable
fun clearAudioDialog(
    viewModel: RecordingViewModel,
    confirmButton: @Composable () -> Unit,
    dismissButton: @Composable () -> Unit,
) {
    // Whether the dialog appears rests only on pendingLocalAudioClear; tapping outside it or
    // pressing back calls cancelPendingLocalAudioClear, while the buttons do whatever the passed
    // lambdas do.
    if (viewModel.pendingLocalAudioClear.value) {
        AlertDialog(
            onDismissRequest = { viewModel.cancelPendingLocalAudioClear() },
            confirmButton = confirmButton,
            dismissButton = dismissButton,
            title = { Text("清除本机音频") },
            text = { Text("将清除已上传到云端并完成转写的本机音频，云端音频和纪要会保留。") },
        )
    }
}

/** material-icons' Icons.Filled.Close, built once from its path (material-icons isn't served). */
private val closeIcon: ImageVector by lazy {
    // lazy builds the vector on first access and the same instance is reused on every composition;
    // its 24 dp size sits on a 24 by 24 viewport, so path units map one to one onto dp.
    ImageVector.Builder("Filled.Close", 24.dp, 24.dp, 24f, 24f)
        .addPath(
            PathParser().parsePathString(
                "M19,6.41L17.59,5 12,10.59 6.41,5 5,6.41 10.59,12 5,17.59 6.41,19 12,13.41 17.59,19 19,17.59 13.41,12z"
            ).toNodes(),
            fill = SolidColor(Color.Black),
        )
        .build()
}

/** The phone audio management's close button's icon (RecordingScreenLambda case 23). */
val closeIconContent: @Composable () -> Unit = { Icon(closeIcon, "关闭") }

/** The recording library's refresh button's icon (RecordingScreenLambda case 25): Filled.Refresh. */
val refreshIconContent: @Composable () -> Unit = { Icon(MoreIcons.syncIcon(), "刷新") }

/** A full-width column for a section's ColumnScope content (RecordingSections' parts). */
@Composable
fun sectionColumn(content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxWidth(), content = content)
}

/**
 * The home page's records panel (RecordingScreenLambda cases 0 and 1: expanded or not): the items as tiles,
 * or 暂无记录 when there are none, and a text button per action (its label chosen: 查看).
 */
@Composable
fun summaryPanel(items: List<FilterItem>, actions: List<() -> Unit>, expanded: Boolean) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // An empty list shows the placeholder, and the item loop below then draws nothing, while
        // the action buttons still render.
        if (items.isEmpty()) {
            Text("暂无记录")
        }
        // Collapsed shows at most the first four items: 10 items show 4, and 3 items show all 3
        // because take clamps to the size.
        val shown = if (expanded) items else items.take(4)
        shown.forEach { Text(it.toString()) }
        // One button per action, all with the same label, in list order.
        actions.forEach { action ->
            TextButton(onClick = action) {
                Text("查看")
            }
        }
    }
}
