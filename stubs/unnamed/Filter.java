// Stand-in, unidentified: the type of LogLevels' three constants (Filter.EMPTY, VERBOSE, DEBUG); no file shows more
// than those names, and no line calls a member: plain.
package unnamed;

public enum Filter {
    EMPTY,
    VERBOSE,
    DEBUG
}
