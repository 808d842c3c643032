// Stand-in for Compose ui's LayoutElement (Modifier.layout's element) under the name the first commit's Java uses.
// Its measure block is a two-argument function here, which the served Modifier.layout can't take, so it is plain:
// it keeps the block and adds nothing to the modifier chain.
package unnamed

import androidx.compose.ui.Modifier

class LayoutElement(val measure: Function2<*, *, *>) : Modifier.Element
