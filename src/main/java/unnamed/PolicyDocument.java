package unnamed;

/**
 * The policy documents that the privacy consent dialog links to (ActionDispatcher2's kinds 5 and
 * 6 open them over the dialog).
 */
public enum PolicyDocument {
    PRIVACY,
    USER_AGREEMENT
}
