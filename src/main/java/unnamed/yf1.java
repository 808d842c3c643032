/*
 * A NullPointerException subclass without members, caught by any NullPointerException handler.
 */
package unnamed;

public class yf1 extends NullPointerException {
}
