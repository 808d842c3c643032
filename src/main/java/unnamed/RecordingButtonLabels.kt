// The recording screens' button labels (Kotlin's ComposableSingletons of the first commit, whose bodies are
// missing): each is the button's RowScope content, one material3 Text. The words are chosen from what each
// button does in its caller: the library header's manage and done buttons, the clear-audio confirmation's
// cancel, the batch bar's select-all. StreamUtils hands them out under the names the callers read.
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The recording library's "manage" button (RecordingScreenLambda, normal mode). */
val manageLabel: @Composable RowScope.() -> Unit = { Text("管理") }

/** The recording library's "done" button (RecordingScreenLambda, managing mode). */
val doneLabel: @Composable RowScope.() -> Unit = { Text("完成") }

/** The clear-local-audio confirmation's cancel button (RecordingPanelContent case 2). */
val cancelLabel: @Composable RowScope.() -> Unit = { Text("取消") }

/** The batch bar's select-all button (RecordingPanelContent case 4). */
val selectAllLabel: @Composable RowScope.() -> Unit = { Text("全选") }
