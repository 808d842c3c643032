package unnamed;

/**
 * Lets implementers reach the shared default constants through the interface.
 */
public interface ConstantsHolder {
    DefaultConstants DEFAULT = DefaultConstants.INSTANCE;
}
