/*
 * Lists the overlay sections in the order they stack. Each constant records whether the main
 * screen leaves out the scrim while that section is on top.
 */
package unnamed;

/**
 * The overlay sections that the main screen composes above its pages, in drawing order: the
 * ordinal picks the section's body in DensityUtil.SystemDialogContent and the highest active
 * ordinal is the topmost section, so the order must not change.
 */
public enum ScreenSection {
    /**
     * Only this first constant and SYSTEM_DIALOG skip the scrim. Inserting a constant shifts every
     * later ordinal, which changes both the body each ordinal picks and which section counts as
     * topmost.
     */
    RECORDING_SESSION(true),
    HOTWORDS(false),
    LOCAL_AUDIO(false),
    RECORDING_DETAIL(false),
    AGENT_DETAIL(false),
    AGENT_PICKER(false),
    AGENT_TASK(false),
    AGENT_CONVERSATION(false),
    PROFILE_INFO(false),
    IDENTITY_SETTINGS(false),
    MESSAGE_CENTER(false),
    MESSAGE_DETAIL(false),
    ONBOARDING(false),
    SYSTEM_DIALOG(true);

    /** The entries in declaration order (Kotlin's {@code entries}). */
    public static final EnumEntriesList ENTRIES = new EnumEntriesList(values());

    /**
     * True when no scrim is drawn under the section while it is topmost: the recording session
     * composes nothing of its own, and the system dialogs bring their own window scrim.
     */
    public final boolean skipsScrim;

    ScreenSection(boolean skipsScrim) {
        this.skipsScrim = skipsScrim;
    }
}
