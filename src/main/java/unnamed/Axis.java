/*
 * Lists the axes a caller can choose: vertical, horizontal, or both.
 */
package unnamed;

public enum Axis {
    Vertical,
    Horizontal,
    Both
}
