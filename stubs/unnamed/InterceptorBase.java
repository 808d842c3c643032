// Stand-in, unidentified: the abstract base of ZeroConstants (which only adds NONE = 0); no file shows a member
// of it: plain.
package unnamed;

public abstract class InterceptorBase {
}
