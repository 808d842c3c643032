// Stand-in for Compose foundation's holder of the last text classification (renamed library code):
// the classified text, its range (a packed TextRange) and the platform's result.
package unnamed;

import android.view.textclassifier.TextClassification;

public final class ClassificationResult {
    public final CharSequence text;
    public final long range;
    public final TextClassification classification;

    public ClassificationResult(CharSequence text, long range, TextClassification classification) {
        this.text = text;
        this.range = range;
        this.classification = classification;
    }
}
