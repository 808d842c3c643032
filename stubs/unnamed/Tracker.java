// Stand-in for the unidentified type of the tracker that BoundInvoker hands to Sliders.slider (unidentified: no file
// shows any member).
package unnamed;

public interface Tracker {
}
