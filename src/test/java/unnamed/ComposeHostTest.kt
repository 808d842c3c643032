/*
 * Shows a composable through ComposeHost in a Robolectric activity and reads its text back, then
 * changes remembered state and checks the recomposition.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An activity's Compose content through ComposeHost, on the desktop build's Recomposer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComposeHostTest {

    @Test
    fun firstCommitComposableComposesRemembersAndRecomposesWhenItsStateChanges() {
        // Collects every state that remember creates. One entry at the end proves recomposition
        // reused it instead of creating another.
        val remembered = mutableListOf<MutableState<Long>>()
        // The caller RecordFinishHandler's screen would be: a row whose state holds the recording's length.
        val content: @Composable () -> Unit = {
            val duration = remember { mutableStateOf(2500L).also { remembered.add(it) } }
            Row { RecordFinishHandler(duration.value).invoke(this, currentComposer, 0) }
        }
        val activity = Robolectric.buildActivity(BaseComposeActivity::class.java).setup().get()
        @Suppress("UNCHECKED_CAST")
        ComposeHost.show(activity, content as Function2<Composer, Int, Unit>)
        shadowOf(Looper.getMainLooper()).idle()
        // 2500 ms shows as 2s, so the length is cut down to whole seconds.
        assertEquals(listOf("完成录入（2s）"), ComposeHost.texts(activity))

        // The new value is picked up on the next looper idle, and 61 000 ms shows as 61s.
        remembered.single().value = 61_000L
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("完成录入（61s）"), ComposeHost.texts(activity))
        assertEquals(1, remembered.size)
    }
}
