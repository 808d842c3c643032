/*
 * Launches the app under Robolectric as a fresh process start, and tears that process down again
 * between tests. launch first ends any process left over from an earlier test, then creates
 * WindBluetoothService and registers its binder for bindService before building the launcher
 * activity. close destroys the started services and that bound service, then clears
 * ServiceContainer and RecordingCardManager's statics. idle and waitFor pump the main looper and
 * deliver services started along the way, so tests can advance the UI without sleeping on the main
 * clock alone.
 */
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
import standin.keystore.AndroidKeyStoreStandIn
import unnamed.ComposeHost
import unnamed.RecordingCardManager
import unnamed.ServiceContainer
import unnamed.ServiceFlags

/**
 * Starts the program as a user's launch would: the manifest's application and launcher activity, with what
 * the device gives them (its keystore; the card service answering the SDK's bindService).
 */
object AppStart {
    /**
     * Holds the bound card service between launch and close, so close can destroy it and the next
     * launch can start a new one.
     */
    private var service: org.robolectric.android.controller.ServiceController<WindBluetoothService>? = null

    fun launch(intent: Intent? = null): ActivityController<Activity> {
        AndroidKeyStoreStandIn.install()
        StartedServices.reset()
        val context = RuntimeEnvironment.getApplication()
        // The application's start (its onCreate, before the test) found the container of an earlier test's
        // process, whose stores hold that test's application: that process is ended and this one starts again.
        val earlier = ServiceContainer.instance
        // A container whose context is a different application is the previous test's; onCreate is
        // rerun after clearing it so this application builds its own graph.
        if (earlier != null && earlier.context !== context) {
            endProcess()
            context.onCreate()
        }
        val bound = Robolectric.buildService(WindBluetoothService::class.java).create()
        service = bound
        StartedServices.adopt(bound)
        // After this, a bindService call from the app for WindBluetoothService gets the created
        // service's binder directly.
        shadowOf(context).setComponentNameAndServiceForBindService(
            ComponentName(context, WindBluetoothService::class.java), bound.get().onBind(Intent()))
        // An explicit intent replaces the launcher's; either way its component names the activity
        // class that is built.
        val launch = intent ?: context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        // setup takes the activity through create, start and resume before the looper is drained.
        val controller = Robolectric.buildActivity(type, launch).setup()
        idle()
        return controller
    }

    /**
     * Ends the launch's process as the system would, before the next test in this JVM: the started services (the card
     * runtime service) and the card service are destroyed (it leaves the SDK's event bus, a JVM-wide singleton) and the
     * process-wide singletons go (the manager's service flags too).
     * Tests that launch call it in @After.
     */
    fun close() {
        StartedServices.destroyStarted()
        service?.destroy()
        service = null
        StartedServices.reset()
        endProcess()
    }

    private fun endProcess() {
        ServiceContainer.instance = null
        // The statics are reset under the manager's own lock, so the reset is not interleaved with
        // code that holds the same lock.
        synchronized(RecordingCardManager) {
            RecordingCardManager.appGraph = null
            RecordingCardManager.runtime = null
            RecordingCardManager.coordinator = null
            RecordingCardManager.context = null
            RecordingCardManager.claims.clear()
            RecordingCardManager.stateFlow.value = ServiceFlags()
        }
    }

    /** Runs the main looper until nothing is due, delivering the services started meanwhile (as the system does). */
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        // A delivered service can start others, so looping until deliver reports nothing left
        // catches chains of starts.
        while (StartedServices.deliver()) {
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Runs the main looper until the screen shows [text] (part of a text) or [seconds] have passed (a fifth of it in real time). */
    fun waitFor(activity: Activity, text: String, seconds: Long = 30): Boolean {
        var waited = 0L
        // Each pass advances the looper by 100 ms and sleeps 20 ms for real, so a 5-second wait is
        // at most 50 passes and about one second of real time.
        while (ComposeHost.texts(activity).none { text in it } && waited < seconds * 1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Background threads (the app's IO dispatcher, the card's link) run on the real clock: give them real time too.
            Thread.sleep(20)
            idle()
            waited += 100
        }
        return ComposeHost.texts(activity).any { text in it }
    }
}
