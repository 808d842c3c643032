package cn.braledex.minutes

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.selmetix.pnote.service.WindBluetoothService
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import standin.keystore.AndroidKeyStoreStandIn
import unnamed.ComposeHost
import unnamed.RecordingCardManager
import unnamed.ServiceContainer

/**
 * Starts the program as a user's launch would: the manifest's application and launcher activity, with what
 * the device gives them (its keystore; the card service answering the SDK's bindService).
 */
object AppStart {
    fun launch(intent: Intent? = null): ActivityController<Activity> {
        AndroidKeyStoreStandIn.install()
        // Each launch is a new process: what a previous test's process kept in its singletons goes.
        ServiceContainer.instance = null
        RecordingCardManager.appGraph = null
        RecordingCardManager.runtime = null
        RecordingCardManager.coordinator = null
        val context = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(WindBluetoothService::class.java).create()
        cardService = service
        shadowOf(context).setComponentNameAndServiceForBindService(
            ComponentName(context, WindBluetoothService::class.java), service.get().onBind(Intent()))
        val launch = intent ?: context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, launch).setup()
        idle()
        return controller
    }

    /** The card service of the last launch. */
    private var cardService: ServiceController<WindBluetoothService>? = null

    /**
     * Ends the last launch's process as far as the card goes: its card service leaves the SDK's event bus and
     * the card runtime is forgotten, so a later test's card link meets only its own service.
     */
    fun stop() {
        cardService?.destroy()
        cardService = null
        RecordingCardManager.runtime = null
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the screen shows [text] (part of a text) or [seconds] have passed. */
    fun waitFor(activity: Activity, text: String, seconds: Long = 30): Boolean {
        var waited = 0L
        while (ComposeHost.texts(activity).none { text in it } && waited < seconds * 1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10) // the card's link answers on its own threads, in real time
            waited += 100
        }
        return ComposeHost.texts(activity).any { text in it }
    }
}
