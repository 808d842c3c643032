/*
 * A callback that receives a float value for an int target.
 */
package unnamed;

public interface FloatUpdateListener {
    void onUpdate(int target, float value);
}
