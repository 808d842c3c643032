// Stand-in for the clip element that DensityUtil.clipToRound adds (foundation's clip to a RoundedCornerShape) under the
// name the first commit's Java uses: the radius comes as a float (Dp is a value class) and this hands on to the served
// Modifier.clip.
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp

class RoundClip(radius: Float) : Modifier by Modifier.clip(RoundedCornerShape(Dp(radius)))
