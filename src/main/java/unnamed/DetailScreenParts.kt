/*
 * Composable bodies for the detail screen, its action sheet, its rename dialog, the icon card and
 * an action-row label, each called by a Java lambda wrapper with the state and callbacks that
 * wrapper holds. State arrives as MutableState, so clicks and edits write straight back into the
 * caller's holders. Apart from the detail body's scroll position, nothing here remembers state of
 * its own. Which callback a button fires depends only on its position in the layout.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * The content lambdas of Alignments' composables (its detail screen, action sheet, rename dialog, preview dialog,
 * icon card and labelled action row) whose bodies the first commit doesn't hold: the Java lambda classes that
 * Alignments constructs hand on to these. Each is written plainly from what its caller hands it; the words on
 * buttons, tabs and titles are chosen.
 */

/** The icon card's content (IconCardContent): the icon over its label, centred. */
@Composable
fun iconCardContent(icon: ImageVector, label: String) {
    // fillMaxSize lets the content take the whole card, so Center arrangement and
    // CenterHorizontally centre the icon and label within the card's bounds.
    Column(
        Modifier.fillMaxSize().padding(8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the icon as decorative, so the label below is what
        // accessibility services read.
        Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp))
        Text(label, fontSize = 12.sp)
    }
}

/** The action sheet's entries (ActionSheetContent): rename, pin or unpin, delete, share, export. */
@Composable
fun ColumnScope.actionSheetContent(
    onDismiss: () -> Unit,
    onRename: () -> Unit,
    pinned: Boolean,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onShare: () -> Unit,
    onExport: () -> Unit,
) {
    // The buttons are stacked in a fixed order: rename, pin toggle, delete, share, export and
    // dismiss, each filling the width.
    Column(Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
        TextButton(onClick = onRename, modifier = Modifier.fillMaxWidth()) { Text("重命名") }
        // Only the label depends on pinned; the same onPrimaryAction is called either way, so the
        // callback must decide whether to pin or unpin.
        TextButton(onClick = onPrimaryAction, modifier = Modifier.fillMaxWidth()) { Text(if (pinned) "取消置顶" else "置顶") }
        TextButton(onClick = onSecondaryAction, modifier = Modifier.fillMaxWidth()) { Text("删除") }
        TextButton(onClick = onShare, modifier = Modifier.fillMaxWidth()) { Text("分享") }
        TextButton(onClick = onExport, modifier = Modifier.fillMaxWidth()) { Text("导出") }
        // Only this button calls onDismiss; the action buttons do not, so hiding the sheet after
        // an action is up to their callbacks.
        TextButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) { Text("取消") }
    }
}

/** The rename dialog's title (LambdaFactory.defaultSlot). */
@Composable
fun renameDialogTitle() {
    Text("重命名")
}

/** The rename dialog's text field (DialogTextField): edits the remembered text. */
@Composable
fun renameTextField(textState: MutableState<String>) {
    // The field shows textState.value and writes every edit back to it, so typing appears only
    // because the state is updated; singleLine keeps newlines out of the name.
    OutlinedTextField(value = textState.value, onValueChange = { textState.value = it }, singleLine = true)
}

/** The rename dialog's confirm button (DialogConfirmButton): hands the edited text on. */
@Composable
fun renameConfirmButton(onConfirm: (String) -> Unit, textState: MutableState<String>) {
    // textState.value is read when the click happens, so onConfirm receives the latest edit rather
    // than the text from the last composition.
    TextButton(onClick = { onConfirm(textState.value) }) { Text("确定") }
}

/** A dialog's dismiss button (DialogDismissButton). */
@Composable
fun dismissButton(onDismiss: () -> Unit) {
    TextButton(onClick = onDismiss) { Text("取消") }
}

/** The labelled action row's button text (CommonOps.buttonContent). */
@Composable
fun RowScope.openButtonContent() {
    Text("打开", fontSize = 12.sp)
}

/**
 * The detail screen's body (DetailContent): a bar with the item's name and a 更多 button that opens the action
 * sheet, two tabs (纪要, the cleaned summary; 转写, the item's own content), and 暂无纪要 when the item has
 * neither. While loading is set only 加载中 shows.
 */
@Composable
fun detailContent(
    summary: AnalysisResult?,
    viewModel: DetailViewModel,
    sheetVisible: MutableState<Boolean>,
    selectedIndex: MutableState<Int>,
    loading: MutableState<Boolean>,
    item: ItemRecord,
    missingSummary: Boolean,
) {
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the name the remaining row width, so the sheet button stays at the
            // row's end even when the name is long.
            Text(viewModel.displayName(item), modifier = Modifier.weight(1f), fontWeight = FontWeight.SemiBold)
            // This only sets the flag; hiding the sheet again is done by whoever reads
            // sheetVisible.
            TextButton(onClick = { sheetVisible.value = true }) { Text("更多") }
        }
        // selectedIndex is expected to be 0 or 1; TabRow uses it to place its indicator, and each
        // tab's click writes its own index.
        TabRow(selectedTabIndex = selectedIndex.value) {
            Tab(selected = selectedIndex.value == 0, onClick = { selectedIndex.value = 0 }, text = { Text("纪要") })
            Tab(selected = selectedIndex.value == 1, onClick = { selectedIndex.value = 1 }, text = { Text("转写") })
        }
        // verticalScroll comes before padding, so the padding scrolls with the text instead of
        // staying fixed around it.
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The order decides precedence: loading hides everything, and missingSummary hides
            // both tabs. Only after that does tab 1 show the item's content, even when summary is
            // null. For example, with loading false, missingSummary false, tab 1 and a null
            // summary, item.content is shown.
            when {
                loading.value -> Text("加载中")
                missingSummary -> Text("暂无纪要")
                // A null content shows as an empty Text, not the empty-summary message.
                selectedIndex.value == 1 -> Text(item.content ?: "")
                summary == null -> Text("暂无纪要")
                else -> {
                    Text(summary.title, fontWeight = FontWeight.SemiBold)
                    Text(summary.summary)
                    for (section in summary.sections) {
                        // Each element is cast, so an element that is not an AnalysisSection
                        // throws ClassCastException during composition.
                        section as AnalysisSection
                        Text(section.heading, fontWeight = FontWeight.SemiBold)
                        Text(section.content)
                        for (bullet in section.bullets) {
                            Text("• $bullet")
                        }
                    }
                }
            }
        }
    }
}
