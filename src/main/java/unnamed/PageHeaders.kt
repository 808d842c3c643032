/*
 * Draws a page's title, and optionally a smaller subtitle, stacked in a column with no padding or
 * spacing of its own.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/*
 * The header that the first commit's SlotRenderer calls (TextComposables.Header): its case 2 heads the agents page
 * (我的智能体, no subtitle), its case 18 the main page (参识纪要, with 录音与转写稿 under it). Sizes and weight are
 * chosen, as pageTitle's.
 */

/** A page header: the title as one line of 20 sp semi-bold text, and under it the subtitle in 12 sp, if there is one. */
@Composable
fun pageHeader(title: String, subtitle: String?) {
    Column {
        Text(title, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
        // A null subtitle adds nothing, while an empty string still adds an empty 12 sp line.
        if (subtitle != null) {
            Text(subtitle, fontSize = 12.sp)
        }
    }
}
