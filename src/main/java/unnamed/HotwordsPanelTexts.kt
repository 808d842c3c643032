/*
 * Top-level vals, each holding a composable lambda for the hotwords panel and its dialogs. Each
 * lambda is created once, when the file's class initialises, and every caller shares that same
 * instance. The JvmName fixes the Java-side class as HotwordsPanelTextsKt. The texts are string
 * literals rather than resources, so they do not change with the device's locale.
 */
@file:JvmName("HotwordsPanelTextsKt")
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * The contents that the hotwords panel (HotwordsComposable kind 0) hands its card, field and add button: TintMode's
 * infoCardContent, inputPlaceholder and addButtonContent (its closeButtonContent and actionButtonContent, the header's
 * close and fetch buttons, are RecordingScreenParts.kt's close and refresh icons). The first commit names them but
 * doesn't hold their bodies; the texts are chosen (the field's hint is the one the overlay it replaces showed).
 */

/** The card under the header: what hotwords do. */
val hotwordsInfoContent: @Composable () -> Unit = {
    Column(Modifier.padding(14.dp)) {
        // The column adds 14dp of padding on every side, and the text uses a fixed 12sp size.
        Text("热词帮助转写识别人名、产品名和行业术语", fontSize = 12.sp)
    }
}

/** The word field's placeholder. */
val hotwordsFieldHint: @Composable () -> Unit = { Text("输入热词，回车添加") }

/** The add button's label. */
val hotwordsAddContent: @Composable RowScope.() -> Unit = { Text("添加") }

/** HotwordsComposable kind 2's dismiss button label (AppIcons.dismissContent; chosen). */
val dismissLabel: @Composable RowScope.() -> Unit = { Text("取消") }

/** The message list's empty item (AppIcons.emptyItem, ViewActionHandler mode 1; chosen). */
val emptyMessagesItem: @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit = { Text("暂无消息", fontSize = 12.sp) }
