/*
 * Two slider parts, THUMB and TRACK, in declaration order.
 */
package unnamed;

public enum SliderPart {
   THUMB,
   TRACK;
}
