/*
 * Declaration order sets the ordinals: RECORDING is 0, AGENT_VOICE is 1.
 */
package unnamed;

/**
 * What a microphone permission request was made for: the phone recording, or the agent chat's
 * voice input. The result callback reads it to choose what follows a grant or a denial.
 */
public enum InputMode {
    RECORDING,
    AGENT_VOICE
}
