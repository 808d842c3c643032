/*
 * Reports two flags of a status: whether it is active and whether enabled.
 */
package unnamed;

public interface StatusProvider {
boolean isActive();

boolean isEnabled();
}
