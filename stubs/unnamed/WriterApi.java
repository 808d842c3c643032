// Stand-in, unidentified: the second argument of ValueSupplier's two-argument constructor, which it doesn't keep; no
// file shows more than that name, and no line calls a member: plain.
package unnamed;

public final class WriterApi {
}
