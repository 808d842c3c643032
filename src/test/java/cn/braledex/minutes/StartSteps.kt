package cn.braledex.minutes

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.selmetix.pnote.service.WindBluetoothService
import standin.keystore.AndroidKeyStoreStandIn
import unnamed.ComposeHost

/**
 * Starts the program as a user's launch would (the manifest's application and launcher activity) and
 * runs the steps of the file that `-Dsteps=FILE` names, one a line ('#' starts a comment):
 * `press TEXT`, `type TEXT` (into the only field) or `type LABEL = TEXT`, `back`, `wait TEXT [SECONDS]`.
 * After the start and after each step it writes what the screen shows and what can be pressed or typed
 * into, to standard output and to target/start-steps/screen.txt.
 */
@RunWith(RobolectricTestRunner::class)
class StartSteps {

    @Test
    fun run() {
        AndroidKeyStoreStandIn.install() // the device's keystore, which Robolectric hasn't
        val context = RuntimeEnvironment.getApplication()
        // The manifest's card service answers the SDK's bindService, as the system would.
        val service = Robolectric.buildService(WindBluetoothService::class.java).create()
        shadowOf(context).setComponentNameAndServiceForBindService(
            ComponentName(context, WindBluetoothService::class.java), service.get().onBind(Intent()))
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, launch).setup()
        val activity = controller.get()
        val out = StringBuilder()
        fun show(step: String) {
            shadowOf(Looper.getMainLooper()).idle()
            out.append("> ").append(step).append('\n')
            ComposeHost.texts(activity).forEach { out.append("  shows: ").append(it).append('\n') }
            ComposeHost.controls(activity).forEach { out.append("  ").append(it).append('\n') }
        }
        show("start")
        val steps = System.getProperty("steps")?.let { File(it).readLines() } ?: emptyList()
        for (line in steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            val verb = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "")
            val done = when (verb) {
                "press" -> ComposeHost.click(activity, rest)
                "type" -> if ('=' in rest) {
                    ComposeHost.input(activity, rest.substringBefore('=').trim(), rest.substringAfter('=').trim())
                } else {
                    ComposeHost.input(activity, null, rest)
                }
                "back" -> { activity.onBackPressed(); true }
                "wait" -> {
                    val text = rest.substringBeforeLast(' ').takeIf { rest.substringAfterLast(' ').toLongOrNull() != null } ?: rest
                    val seconds = rest.substringAfterLast(' ').toLongOrNull() ?: 30L
                    var waited = 0L
                    while (ComposeHost.texts(activity).none { text in it } && waited < seconds * 1000) {
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                        waited += 100
                    }
                    ComposeHost.texts(activity).any { text in it }
                }
                else -> false
            }
            show(if (done) line else "$line  (not done)")
        }
        print(out)
        File("target/start-steps").mkdirs()
        File("target/start-steps/screen.txt").writeText(out.toString())
    }
}
