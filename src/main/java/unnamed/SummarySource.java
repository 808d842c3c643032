/*
 * A one-method interface through which a holder hands out its analysis summary as an
 * AnalysisResult.
 */
package unnamed;

/**
 * Where an item's analysis summary comes from (Alignments.detailScreen reads it from the item's
 * details and strips its segment tags before showing it).
 */
public interface SummarySource {
    AnalysisResult summary();
}
