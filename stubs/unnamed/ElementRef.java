// Stand-in for the unidentified holder whose current value SelectionCheck reads on each call (unidentified: no file
// shows more than the field current).
package unnamed;

public class ElementRef {
    public Object current;
}
