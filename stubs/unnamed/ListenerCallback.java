// Stand-in, unidentified: the type of ListenerRegistry's volatile callback field; no line reads or sets it and no
// file shows a member of it: plain.
package unnamed;

public interface ListenerCallback {
}
