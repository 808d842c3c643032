/*
 * Replays the service intents that Robolectric queues on the application. deliver drains the
 * started queue into ServiceControllers kept by class name, then drains the stopped queue, then
 * sweeps instances that called stopSelf. The running map and the bound set are shared state on the
 * object. adopt must run for a bound service before its intents are delivered. reset must run
 * between tests, because the object outlives each test's application.
 */
package cn.braledex.minutes

import android.app.Service
import android.content.Intent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/**
 * What the system does with the services the app starts (Robolectric only records the intents): each
 * started intent goes to its service's onStartCommand, the service created on its first start; a
 * service that stopped itself (stopSelf) or was stopped (stopService) is destroyed, and a later start
 * creates it again; a service the launch bound (adopt) keeps its instance.
 */
object StartedServices {
    /**
     * Controllers keyed by the service's class name, in insertion order, with one entry per class,
     * so repeated starts share one instance.
     */
    private val running = LinkedHashMap<String, ServiceController<out Service>>()
    /**
     * Counts start ids across all services, so each onStartCommand gets a new, increasing id:
     * three starts get 1, 2 and 3.
     */
    private var startId = 0
    /** Services that are also bound: stopping them doesn't end them while they are bound. */
    private val bound = HashSet<String>()
    /** Started intents whose service class isn't in the build (still pending): kept for the tests to read. */
    val notInBuild = ArrayList<Intent>()

    /** The running instance of the service class, or null. */
    fun <T : Service> get(type: Class<T>): T? = type.cast(running[type.name]?.get())

    /** Delivers the started intents that wait and ends the stopped services; true when there was any. */
    fun deliver(): Boolean {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var any = false
        while (true) {
            val intent: Intent = app.nextStartedService ?: break
            // An intent with no component is consumed and skipped without delivery.
            val name = intent.component?.className ?: continue
            // A service whose class isn't in the build (still pending) can't be started, as on a device.
            val type = try { Class.forName(name) } catch (e: ClassNotFoundException) { notInBuild += intent; continue }
            // A service that stopped itself is gone before a later start reaches it: that start makes a new one.
            running[name]?.let { old ->
                if (name !in bound && shadowOf(old.get()).isStoppedBySelf) {
                    running.remove(name)
                    old.destroy()
                }
            }
            // A new controller is created, with this first intent, only when none runs under the
            // name. A second start of a running service therefore reaches the same instance's
            // onStartCommand.
            val controller = running.getOrPut(name) {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildService(type as Class<Service>, intent).create()
            }
            // startId is incremented first, so the first delivered start has id 1; the flags are
            // always 0.
            controller.withIntent(intent).startCommand(0, ++startId)
            any = true
        }
        while (true) {
            val intent: Intent = app.nextStoppedService ?: break
            val name = intent.component?.className
            // A bound service stays in the map on stopService. For a class with no running
            // instance, remove returns null and nothing is destroyed, yet the stop still makes
            // deliver return true.
            if (name !in bound) running.remove(name)?.destroy()
            any = true
        }
        // Iterating over a copy lets entries be removed inside the loop. This sweep catches
        // services that called stopSelf during the starts just delivered.
        for ((name, controller) in running.entries.toList()) {
            if (name !in bound && shadowOf(controller.get()).isStoppedBySelf) {
                running.remove(name)
                controller.destroy()
                any = true
            }
        }
        return any
    }

    /** A service the launch made already (a bound one): its starts go to this instance, as the system's do. */
    fun adopt(controller: ServiceController<out Service>) {
        // Both the map and the bound set use the runtime class name, the same key deliver takes
        // from an intent's component.
        running[controller.get().javaClass.name] = controller
        bound.add(controller.get().javaClass.name)
    }

    /** Destroys the started services that still run (the process ends), leaving the bound ones to their owner. */
    fun destroyStarted() {
        // After this loop the map holds only the bound controllers; iterating over a copy allows
        // the removals.
        for ((name, controller) in running.entries.toList()) {
            if (name !in bound) {
                running.remove(name)
                controller.destroy()
            }
        }
    }

    /** Forgets the services of the last test (Robolectric makes a new application for each). */
    fun reset() {
        // startId is left as it is, so ids keep increasing from one test to the next.
        running.clear()
        bound.clear()
        notInBuild.clear()
    }
}
