/*
 * Classifies a text range with the platform TextClassifier on a given coroutine context and keeps
 * the latest result in a state flow. classifyText drops empty text and collapsed ranges, switches
 * context and fetches the classifier under a lock on first use. classifyWithCache then skips the
 * work when the cached text and range match, and otherwise stores the new result.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class TextClassifierHelper(private val classifierContext: CoroutineContext, private val context: Context, private val settings: ClassificationSettings, private val localePrefs: LocaleCollection?) {
    /**
     * Created on the first classifyText call and reused afterwards; reads and writes go through
     * lock.
     */
    var classifier: TextClassifier? = null
    private val mutex = Mutex()
    private val cachedResult = MutableStateFlow<ClassificationResult?>(null)
    private val lock = Any()

    private suspend fun classifyWithCache(text: CharSequence, range: Long, classifier: TextClassifier) {
        val cache = cachedResult
        val mutex = this.mutex
        // Skip the classifier when the same text and range were already classified
        mutex.withLock {
            val cached = cache.value
            // The return leaves classifyWithCache entirely, because withLock is inline.
            if (cached != null && TextRangeUtils.sameRange(range, cached.range) && text == cached.text) return
        }
        // Runs outside the mutex, so two concurrent calls for the same input can both classify,
        // and the later store wins.
        val result = classifier.classifyText(TextClassification.Request.Builder(text, TextRangeUtils.start(range), TextRangeUtils.end(range)).setDefaultLocales(buildLocaleList()).build())
        mutex.withLock { cache.value = ClassificationResult(text, range, result) }
    }

    private fun buildLocaleList() = localePrefs?.let {
        LocaleList(*it.map { locale -> locale.platformLocale }.toTypedArray())
    } ?: LocaleList(LocaleSource.current().locales[0].platformLocale)

    suspend fun classifyText(text: CharSequence, range: Long) {
        if (text.isEmpty() || TextRangeUtils.isCollapsed(range)) return
        val classify: suspend (TextClassifier) -> Unit = { classifyWithCache(text, range, it) }
        withContext(classifierContext) {
            val current = synchronized(lock) {
                classifier ?: context.getSystemService(TextClassificationManager::class.java)!!.textClassifier.also { classifier = it }
            }
            classify(current)
        }
    }
}
