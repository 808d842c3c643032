// Stand-in, unidentified: the action type that ActionHandler2.handle receives; no file shows more than that name, and
// no line calls a member: plain.
package unnamed;

public final class mw2 {
}
