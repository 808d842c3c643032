package unnamed;

/**
 * Which analyses (纪要) the list shows: all of them, or only the favourites ("还没有收藏的纪要" is
 * the empty list's text under FAVORITES).
 */
public enum AnalysisFilter {
    ALL,
    FAVORITES
}
