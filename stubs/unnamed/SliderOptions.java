// Stand-in for the unidentified type of the slider options that BoundInvoker hands to Sliders.slider (unidentified: no
// file shows any member).
package unnamed;

public interface SliderOptions {
}
