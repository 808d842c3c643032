/*
 * Makes OffsetAdjuster report isEnabled as false unless an implementer overrides it.
 */
package unnamed;

public interface RecoverableTarget extends OffsetAdjuster {
    @Override
    default boolean isEnabled() {
        return false;
    }
}
