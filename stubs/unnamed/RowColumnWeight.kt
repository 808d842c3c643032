// Stand-in for foundation-layout's LayoutWeightElement (ColumnScope.weight) under the name the long-image preview
// (ResultPreviewContent) builds it by: hands on to ColumnScopeInstance's weight.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.Modifier

class RowColumnWeight(weight: Float, fill: Boolean) : Modifier by columnWeight(weight, fill)

private fun columnWeight(weight: Float, fill: Boolean): Modifier = with(ColumnScopeInstance) { Modifier.weight(weight, fill) }
