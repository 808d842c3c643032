// Stand-in, unidentified: the type of BaseInstances.DEFAULT, which Defaults6 reads only to initialize its class; no
// file shows more than that, and no line calls a member: plain.
package unnamed;

public class BaseInstance {
}
