// Stand-in for Compose's CrossStatus (text selection handles; renamed library code).
package unnamed;

public enum CrossStatus {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
