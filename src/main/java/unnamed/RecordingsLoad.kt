package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The view model's reload of the local library's recordings into the list that the screens show. */
fun loadRecordings(scope: CoroutineScope, exporter: AudioExporter, list: RecordingsViewModel): Job =
    scope.launch { list.setRecordings(exporter.getRecordings()) }
