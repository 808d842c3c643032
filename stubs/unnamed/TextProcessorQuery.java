// Stand-in for Compose's text-processing activity query (the ACTION_PROCESS_TEXT lookup of the text toolbar; renamed
// library code): the activities that take plain text to process.
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.List;

public final class TextProcessorQuery {
    public final List<?> query(Context context) {
        return context.getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0);
    }
}
