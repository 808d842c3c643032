/*
 * A stateless holder for one composable: a clickable text button whose content is an icon stacked
 * above a label.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** The recording detail's action row items (重命名, 收藏/取消收藏, 删除: RecordingDetailsContent). */
object ActionItems {
    /** A button of the icon over its label; a click runs [onClick]. The layout is chosen. */
    @JvmStatic
    @Composable
    fun actionItem(modifier: Modifier, icon: ImageVector, label: String, onClick: () -> Unit) {
        // The caller's modifier goes on the button itself, so it sizes and positions the whole
        // item.
        TextButton(onClick = onClick, modifier = modifier) {
            Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(2.dp)) {
                // A null contentDescription makes the icon decorative for accessibility services,
                // which read the label text instead.
                Icon(icon, contentDescription = null)
                Text(label)
            }
        }
    }
}
