// Stand-in, unidentified: the type of ConnectionHolder's `connection` field; no file in the build shows more (the
// pending TaskDispatcher casts values to it and reads state, startTime and device, in two shapes that may be two
// classes). No line in the build calls a member: plain.
package unnamed;

public final class ConnectionInfo {
}
