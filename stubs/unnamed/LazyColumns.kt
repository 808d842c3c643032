// Hand-on to foundation's LazyColumn for the shrunk fc1.a (material's/foundation's LazyColumn as the first
// commit's Java calls it), whose content is a one-argument lambda given the list's LazyListScope. Kotlin, as
// LazyColumn's Java signature isn't meant to be called by hand.
@file:JvmName("LazyColumnsKt")
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** LazyColumn(modifier, contentPadding, verticalArrangement = arrangement) with content's items. */
@Composable
fun lazyColumn(
    modifier: Modifier,
    contentPadding: PaddingValues,
    arrangement: Arrangement.Vertical,
    reverseLayout: Boolean,
    content: (LazyListScope) -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalArrangement = arrangement,
    ) {
        content(this)
    }
}
