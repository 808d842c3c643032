/*
 * The operations the detail screen's callbacks use: finding the current item and its display name,
 * then renaming, pinning, deleting, sharing or exporting it and handling the preview.
 */
package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

/**
 * What Alignments.detailScreen asks of the screen's view model: the item shown, its display name,
 * and the actions of its action sheet, rename dialog and preview dialog. No class in the first
 * commit builds a detail screen's view model (nothing calls detailScreen), so this is the
 * interface the screen's callbacks are written against.
 */
public interface DetailViewModel {
    /** The item shown, or null while there is none. */
    ItemRecord currentItem();

    /**
     * detailContent calls this each time the title bar recomposes, to get the bar's text.
     */
    String displayName(ItemRecord item);

    void rename(ItemRecord item, String name);

    void togglePinned(ItemRecord item);

    void delete(ItemRecord item);

    void shareSummary(Context context, AnalysisResult summary);

    void exportSummary(ItemRecord item, AnalysisResult summary, ShareHelper shareHelper, CoroutineScope scope);

    void sharePreview();

    void savePreview(Object target);
}
