// Stand-in, unidentified: the type of SuspendingContinuation's `state` local; no file shows more than that name, and
// no line calls a member: plain.
package unnamed;

public final class CaptureRegion {
}
