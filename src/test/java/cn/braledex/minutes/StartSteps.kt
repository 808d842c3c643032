/*
 * Drives the app from a text script. It starts the update server on a fresh certificate in a
 * temporary directory and launches the app. Each script line is split into a verb and the rest,
 * then sent to ComposeHost, a Robolectric shadow or the server. After the start and after every
 * step, the local show function idles the app and appends a snapshot, so the log reads as each
 * step followed by its effect. Teardown runs in the reverse order of setup: the app, then the
 * server, then the certificate's trust.
 */
package cn.braledex.minutes

import android.app.Activity
import android.app.PendingIntent
import android.companion.CompanionDeviceManager
import android.content.Intent
import android.os.Looper
import java.io.File
import java.nio.file.Files
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AssociationInfoBuilder
import standin.card.StandInCard
import standin.update.UpdateServer
import unnamed.ComposeHost

/**
 * Starts the program as a user's launch would (AppStart) and runs the steps of the file that `-Dsteps=FILE` names, one a line ('#' starts a comment):
 * `press TEXT`, `type TEXT` (into the only field) or `type LABEL = TEXT`, `enter [LABEL]` (the field's Enter key),
 * `back`, `wait TEXT [SECONDS]`,
 * `grant PERMISSION` (the user allows it in the system's permission dialog, e.g. android.permission.RECORD_AUDIO;
 * android.permission.REQUEST_INSTALL_PACKAGES: the user allows installing unknown apps in the settings page),
 * `card on` (the stand-in recording card 00:00:5E:00:53:01, PNote-530001, is switched on near the phone),
 * `associate` (the system finds that card for the app's association request and the user accepts its dialog),
 * `press* TEXT` (presses the first shown text that contains TEXT, e.g. a recording named by its time),
 * `publish VERSIONCODE VERSIONNAME FILE [forced]` (the update host publishes FILE as that version).
 * The update host is the replacement UpdateServer on this machine, its certificate trusted for the run (as AppUpdateTest).
 * After the start and after each step it writes what the screen shows and what can be pressed or typed
 * into, and the activities started meanwhile, to standard output and to target/start-steps/screen.txt.
 */
@RunWith(RobolectricTestRunner::class)
class StartSteps {

    @Test
    fun run() {
        // The server is built on the certificate's context, so the certificate comes first. The
        // launch comes after the server, so anything the app does at start finds the server
        // running.
        val certificate = ServerCertificate.create()
        val directory = Files.createTempDirectory("update-server").toFile()
        certificate.trust(directory)
        val server = UpdateServer.start(certificate.serverContext(), File(directory, "served"))
        val controller = AppStart.launch()
        val activity = controller.get()
        // One buffer collects the whole log. It is printed and written to the file only after the
        // last step, so a step that throws leaves no screen.txt.
        val out = StringBuilder()
        // Runs after the start and after every action. It idles the app first, so the snapshot
        // shows the action's effects. It then appends the heading, the texts, the controls and any
        // activities started since the previous call.
        fun show(step: String) {
            AppStart.idle()
            out.append("> ").append(step).append('\n')
            ComposeHost.texts(activity).forEach { out.append("  shows: ").append(it).append('\n') }
            ComposeHost.controls(activity).forEach { out.append("  ").append(it).append('\n') }
            // nextStartedActivity hands out each started intent once and returns null when none
            // remain. generateSequence therefore drains the queue, and each activity is logged
            // under the step that started it.
            generateSequence { shadowOf(activity.application).nextStartedActivity }
                .forEach { out.append("  started: ").append(describe(it)).append('\n') }
        }
        show("start")
        // Without the steps property the run still launches the app and logs the start screen
        // only.
        val steps = System.getProperty("steps")?.let { File(it).readLines() } ?: emptyList()
        // Lines are trimmed before the checks, so blank lines and indented comments are skipped
        // too.
        for (line in steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            // A line with no space is a bare verb: substringAfter with the empty default leaves
            // rest empty, as for 'back' or 'enter'.
            val verb = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "")
            // Each branch yields whether the step took effect. False doesn't stop the run; it only
            // marks the logged line with '(not done)'. An unknown verb is always false.
            val done = when (verb) {
                "press" -> ComposeHost.click(activity, rest)
                "press*" -> ComposeHost.texts(activity).firstOrNull { rest in it }?.let { ComposeHost.click(activity, it) } ?: false
                "type" -> if ('=' in rest) {
                    // With '=', the text before it is the field's label and the text after it is
                    // what is typed, both trimmed. For example, 'type Title = notes' types 'notes'
                    // into the field labelled 'Title'.
                    ComposeHost.input(activity, rest.substringBefore('=').trim(), rest.substringAfter('=').trim())
                } else {
                    // A null label addresses the single input field on screen.
                    ComposeHost.input(activity, null, rest)
                }
                "enter" -> ComposeHost.enter(activity, rest.ifEmpty { null })
                "back" -> { activity.onBackPressed(); true }
                "grant" -> {
                    shadowOf(activity.application).grantPermissions(rest)
                    // Granting REQUEST_INSTALL_PACKAGES alone isn't enough here. The package
                    // manager's canRequestPackageInstalls is also set, as when the user allows
                    // unknown apps in settings.
                    if (rest == "android.permission.REQUEST_INSTALL_PACKAGES") {
                        shadowOf(activity.application.packageManager).setCanRequestPackageInstalls(true)
                    }
                    true
                }
                "card" -> { StandInCard("00:00:5E:00:53:01", "PNote-530001", "PN2026000153").switchOn(); true }
                "associate" -> associate(activity)
                "publish" -> rest.split(' ').let {
                    // The parts are split on single spaces, so FILE has no spaces, and a missing
                    // part throws. Any fourth word other than 'forced' publishes a version that
                    // isn't forced. For example, 'publish 54 0.4.0 a.apk forced' publishes code 54
                    // as forced.
                    server.publish(it[0].toInt(), it[1], File(it[2]).readBytes(), it.getOrNull(3) == "forced", emptyList())
                    true
                }
                "wait" -> {
                    // Only a numeric last word counts as seconds. 'wait Done 5' waits up to 5 s
                    // for 'Done', while 'wait Saved file' waits the default 30 s for 'Saved file'.
                    val seconds = rest.substringAfterLast(' ').toLongOrNull()
                    AppStart.waitFor(activity, if (seconds != null) rest.substringBeforeLast(' ') else rest, seconds ?: 30L)
                }
                else -> false
            }
            show(if (done) line else "$line  (not done)")
        }
        print(out)
        File("target/start-steps").mkdirs()
        File("target/start-steps/screen.txt").writeText(out.toString())
        // The app closes before the server it may still talk to stops, and the certificate's trust
        // is removed last.
        AppStart.close()
        server.stop()
        certificate.untrust()
    }

    /** A started activity's intent: action, type, data and extras (an intent among them, as a chooser's, in brackets). */
    @Suppress("DEPRECATION")
    private fun describe(intent: Intent): String {
        // A null bundle gives extras={} through orEmpty. Each value is printed with its toString
        // unless it is an Intent, which is described recursively.
        val extras = intent.extras?.let { bundle ->
            bundle.keySet().joinToString(", ") { key ->
                val value = bundle.get(key)
                key + "=" + if (value is Intent) "[" + describe(value) + "]" else value
            }
        }
        return "${intent.action} type=${intent.type} data=${intent.data} extras={${extras.orEmpty()}}"
    }

    /** The system's part of an association the app asked for: its dialog is handed over, started, and accepted. */
    private fun associate(activity: android.app.Activity): Boolean {
        // The shadow CompanionDeviceManager records the callback the app passed with its
        // association request. Without such a request there is nothing to answer, and the step is
        // logged as not done.
        val devices = shadowOf(activity.getSystemService(CompanionDeviceManager::class.java))
        val callback = devices.lastAssociationCallback ?: return false
        // An immutable PendingIntent to an empty Intent plays the system's selection dialog; only
        // its IntentSender is used.
        val dialog = PendingIntent.getActivity(activity, 0, Intent(), PendingIntent.FLAG_IMMUTABLE).intentSender
        callback.onAssociationPending(dialog)
        // The app has to launch the sender it was handed. If it didn't, there is no request to
        // answer and the step fails.
        val started = shadowOf(activity).lastIntentSenderRequest ?: return false
        // The association is added before the result is delivered. When the app handles RESULT_OK,
        // it already finds the card's address associated with its package.
        devices.addAssociation(AssociationInfoBuilder.newBuilder().setId(1)
            .setDeviceMacAddress("00:00:5E:00:53:01").setPackageName(activity.packageName).build())
        // The result goes back under the request code the app used to launch the sender, with no
        // data intent.
        shadowOf(activity).callOnActivityResult(started.requestCode, Activity.RESULT_OK, null)
        return true
    }
}
