/*
 * A page title line and a full-width menu row for the profile page. The row gets click handling
 * only when onClick is given. It draws a 20 dp icon and a 12 dp gap before the label only when
 * icon is given, so either argument may be null.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * The two composables that the first commit's ActionDispatchLambda calls but doesn't hold: the profile page's
 * title (its case 16, TextComposables.showTitle) and the entries of its settings menu (cases 6 to 9,
 * ComposeSupport.showItem: 录音卡, 个人设置, 存储与同步, 关于). Their size, weight and spacing are chosen.
 */

/** A page title: one line of 20 sp semi-bold text. */
@Composable
fun pageTitle(title: String, modifier: Modifier) {
    Text(title, modifier, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
}

/** A menu entry: its icon, if it has one, before its label; a click runs onClick, if it has one. */
@Composable
fun menuItem(label: String, icon: ImageVector?, onClick: (() -> Unit)?) {
    // With an empty Modifier, a row that has no callback does not react to taps and shows no press
    // ripple.
    val clickModifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    Row(
        Modifier.fillMaxWidth().then(clickModifier).padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            // A null content description means accessibility services read only the label, not the
            // icon.
            Icon(icon, null, Modifier.size(20.dp))
            Spacer(Modifier.width(12.dp))
        }
        Text(label)
    }
}
