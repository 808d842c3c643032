// Stand-in, unidentified: the type of Defaults6.DEFAULT_VALUE; no file shows more than that name, and no line calls
// a member: plain.
package unnamed;

public class SharedInstance {
}
