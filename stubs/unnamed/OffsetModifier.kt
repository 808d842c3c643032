// Stand-in for foundation-layout's spaced arrangement (Arrangement.spacedBy's SpacedAligned, internal) under the name
// the first commit's Java creates it by: children the given dp apart, for a Column (Vertical) and a Row (Horizontal).
// The second argument is the shrunk alignment lambda (a merged lambda class); it is not read: the children are placed
// from the start, which is where spacedBy without an alignment places them. Hands on to Arrangement.spacedBy.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

class OffsetModifier(space: Float, @Suppress("UNUSED_PARAMETER") alignment: Any?) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(Dp(space))
