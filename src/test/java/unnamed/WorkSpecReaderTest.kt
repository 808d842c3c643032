/*
 * Checks that WorkSpecReader(1, 14), run against WorkManager's own database, returns only the work
 * tagged braledex-cloud-account. Two unique works of UploadStep are enqueued, one tagged and one
 * not. The test idles the main looper and re-reads until all returned work has finished. It then
 * checks the single result's state, tags, output and attempt count.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.Worker
import androidx.work.WorkerParameters
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's query of its cloud-account work (WorkSpecReader's WorkDatabase kind) on what WorkManager ran. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkSpecReaderTest {

    class UploadStep(context: Context, params: WorkerParameters) : Worker(context, params) {
        /**
         * Copies the input's recording_id into the output; an input without one outputs null.
         */
        override fun doWork(): Result =
            Result.success(Data.Builder().putString("recording_id", inputData.getString("recording_id")).build())
    }

    @Test
    fun cloudAccountWorkReadsBackFinishedWithItsTagsAndOutput() {
        val workManager = androidx.work.WorkManager.getInstance(RuntimeEnvironment.getApplication())
        val tagged = OneTimeWorkRequest.Builder(UploadStep::class.java).addTag("braledex-cloud-account")
            .setInputData(Data.Builder().putString("recording_id", "rec-7").build()).build()
        val untagged = OneTimeWorkRequest.Builder(UploadStep::class.java).build()
        workManager.enqueueUniqueWork("braledex-upload-rec-7", ExistingWorkPolicy.KEEP, tagged)
        workManager.enqueueUniqueWork("other", ExistingWorkPolicy.KEEP, untagged)

        var infos: List<WorkInfo> = emptyList()
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s, 20 ms apart; idling the main looper runs what WorkManager posted
        // there. An empty result also ends the loop, as all is true on an empty list.
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            @Suppress("UNCHECKED_CAST")
            infos = WorkSpecReader(1, 14).invoke(workManager.workDatabase) as List<WorkInfo>
            if (infos.all { it.state.isFinished }) break
            Thread.sleep(20)
        }

        assertEquals(listOf(tagged.id), infos.map { it.id })
        val info = infos.single()
        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        // WorkManager tags every request with its worker's class name, hence two tags.
        assertEquals(setOf(UploadStep::class.java.name, "braledex-cloud-account"), info.tags)
        assertEquals("rec-7", info.outputData.getString("recording_id"))
        // One attempt: the work succeeded on its first run.
        assertEquals(1, info.runAttemptCount)
    }
}
