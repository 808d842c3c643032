// Stand-in for androidx.activity's BackEventCompat (androidx.activity is not served): the back gesture event
// handed to a back callback's hooks. Plain; no member is called.
package unnamed;

public class GestureEvent {
}
