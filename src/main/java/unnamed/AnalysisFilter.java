package unnamed;

/**
 * List filter choice; ordinal order is ALL then FAVORITES.
 */
public enum AnalysisFilter {
    ALL(),
    FAVORITES();

    AnalysisFilter() {
    }
}
