/*
 * Extends ag0 with a single getKey accessor returning zf0.
 */
package unnamed;

public interface yf0 extends ag0 {
    zf0 getKey();
}
