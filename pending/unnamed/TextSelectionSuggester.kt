/*
 * Asks the platform TextClassifier for a selection suggestion around a packed start and end, and
 * returns the suggested range. On API 31 and later the request builder goes through
 * TextSelectionCompat.includeClassification. When the reply holds a classification, it is written
 * to the ForegroundController's result under its lock. Otherwise classification is delegated to
 * classifyRange with the platform classifier.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

class TextSelectionSuggester(
    private val packedRange: Long,
    private val classifier: ForegroundController,
    private val text: CharSequence
) {
    /**
     * Inside this method, classifier means the platform TextClassifier parameter, while the
     * ForegroundController field is reached only through this.classifier.
     */
    suspend fun classify(classifier: TextClassifier): TextRange {
        val start = TextRange.f(packedRange)
        val end = TextRange.e(packedRange)

        val locales = this.classifier.localeList()
        val reqBuilder = TextSelection.Request.Builder(text, start, end).setDefaultLocales(locales)

        if (Build.VERSION.SDK_INT >= 31) {
            TextSelectionCompat.includeClassification(reqBuilder)
        }

        val selection = classifier.suggestSelection(reqBuilder.build())
        val selectionRange = ResultUtils.packRange(selection.selectionStartIndex, selection.selectionEndIndex)

        // The suggestion already carries a classification on API 31+; otherwise classify separately.
        if (Build.VERSION.SDK_INT >= 31 && selection.textClassification != null) {
            this.classifier.classificationLock.lock()

            try {
                val result = ClassifiedSelection(text, selectionRange, selection.textClassification!!)
                this.classifier.classificationResult.value = result
            } finally {
                // Unlocking in finally keeps the lock from staying held if building the result or
                // setting the value throws.
                this.classifier.classificationLock.unlock(null)
            }
        } else {
            ForegroundController.classifyRange(this.classifier, text, selectionRange, classifier)
        }

        return TextRange(selectionRange)
    }
}
