/*
 * Checks, on a launched app, which recordings may lose their local audio and what a partly failed
 * delete leaves behind. stored() saves a record through LibraryRecordings and reads it back.
 * controller() builds a RecordingsViewModel whose cloud answers each fetch through the given
 * function and whose toasts collect into messages. Each test then asserts on files, the list, the
 * selection and the shown text.
 */
package unnamed

import cn.braledex.minutes.AppStart
import cn.braledex.minutes.LibraryRecordings
import cn.braledex.minutes.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules that permanent delete and the safe clear of local audio rest on (RecordingsViewModel, SchemeResult1, TaskUtils, RecordingFilters). */
@RunWith(RobolectricTestRunner::class)
class RecordingCleanupRulesTest {

    @After
    fun close() = AppStart.close()

    /**
     * JUnit makes a fresh instance per test, so every test starts with no messages.
     */
    private val messages = mutableListOf<String>()

    /** A recordings controller of the started app's view model whose cloud answers with [cloud]'s copy of each recording. */
    private fun controller(recordings: List<RecordingFile>, cloud: (RecordingFile) -> RecordingFile): RecordingsViewModel {
        // Needs the launched app's MainActivity; the view model reuses its bottom sheet's
        // coroutine scope and its recordings controller's resources.
        val viewModel = (AppStart.launch().get() as MainActivity).bottomSheet
        return RecordingsViewModel(recordings, viewModel.coroutineScope,
            CloudAccessState({ true }, CloudRecordingFetcher { cloud(it) }), viewModel.recordingsController.resources,
            object : CleanupLog {}, Toaster { messages += it })
    }

    private fun stored(id: String, vararg fields: kotlin.Pair<String, Any?>): RecordingFile {
        LibraryRecordings.save(id, id, 1536, *fields)
        return AudioExporter.readRecording(LibraryRecordings.library, LibraryRecordings.record(id))
    }

    @Test
    fun onlyAudioTheCloudHoldsFinishedIsClearedAndTheRestIsKept() = runBlocking {
        val finished = stored("cmr_a", "transferState" to "COMPLETED", "transcript" to "大家好")
        val unfinishedInCloud = stored("cmr_b", "transferState" to "COMPLETED", "transcript" to "你好")
        val notUploaded = stored("local-c")
        val pendingTitle = stored("cmr_d", "transferState" to "COMPLETED", "transcript" to "x", "pendingTitleSync" to true)
        // Only finished cloud records qualify: local-c, never uploaded, and cmr_d, whose title
        // sync is pending, are left out.
        assertEquals(listOf(finished, unfinishedInCloud).map { it.id },
            listOf(finished, unfinishedInCloud, notUploaded, pendingTitle).filter { TaskUtils.isCachedFile(it) }.map { it.id })

        // The cloud reports cmr_a as COMPLETED and every other recording as TRANSCRIBING.
        val owner = controller(listOf(finished, unfinishedInCloud, notUploaded)) { local ->
            LibraryRecordings.read(mapOf("id" to local.id, "transferState" to if (local.id == "cmr_a") "COMPLETED" else "TRANSCRIBING"))
        }
        // Invoked with the controller's current lastRequestId, on runBlocking's scope.
        SchemeResult1(1, owner.lastRequestId, null, listOf(finished, unfinishedInCloud), owner).invoke(this)

        // The collected messages serve as the assertion text.
        assertFalse(messages.toString(), LibraryRecordings.record("cmr_a").exists())
        assertTrue(LibraryRecordings.record("cmr_b").isFile && LibraryRecordings.record("local-c").isFile)
        // A single toast for the whole run: the cloud audio wasn't ready, so local audio was kept,
        // and 1 succeeded.
        assertEquals(listOf("云端音频尚未就绪，本机音频未清除，已成功 1 条"), messages)
        @Suppress("UNCHECKED_CAST")
        val list = owner.getRecordings() as List<RecordingFile>
        // The cleared record stays listed, its localUri now null.
        assertEquals(null, list.first { it.id == "cmr_a" }.localUri)
    }

    @Test
    fun aPartlyFailedDeleteDropsOnlyWhatWasDeletedAndRunningTransfersCannotBeDeleted() {
        val a = stored("local-a")
        val b = stored("local-b")
        val owner = controller(listOf(a, b)) { it }
        owner.setSelectedSet(setOf("local-a", "local-b"))
        owner.deleting.value = true

        // Only a is reported deleted, together with the cloud-side error.
        RecordingsViewModel.onDeleteFinished(owner, listOf(a), IllegalStateException("云端删除失败"))

        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("local-b"), (owner.getRecordings() as List<RecordingFile>).map { it.id })
        // b stays listed and selected, and managing mode stays on.
        assertEquals(setOf("local-b"), owner.getSelectedSet())
        assertTrue(owner.isManaging())
        assertEquals(listOf("云端删除失败，已成功 1 条"), messages)
        // A running upload can't be deleted; a failed one can.
        assertFalse(RecordingFilters.isDeletable(LibraryRecordings.read(mapOf("transferState" to "UPLOADING"))))
        assertTrue(RecordingFilters.isDeletable(LibraryRecordings.read(mapOf("transferState" to "UPLOAD_FAILED"))))
    }
}
