// Stand-in for ui's semantics modifier element (Modifier.semantics(properties = block)) under the shrunk name
// ItemFactory.kt builds it by; hands on to Modifier.semantics.
@file:JvmName("SemanticsElement")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

fun SemanticsElement(properties: Function1<SemanticsPropertyReceiver, Unit>): Modifier =
    Modifier.semantics(properties = properties)
