// Stand-in, unidentified: the run state ActiveStateMatcher.matches requires to be ACTIVE; no file names another
// constant: plain.
package unnamed;

public enum RunState {
    ACTIVE
}
