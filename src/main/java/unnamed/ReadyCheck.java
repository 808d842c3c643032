/*
 * Single-method contract reporting readiness through isReady.
 */
package unnamed;

public interface ReadyCheck {

    boolean isReady();
}
