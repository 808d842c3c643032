package unnamed

/**
 * What VoiceEnrollmentViewModel holds as its pending record and hands startVoiceVerification: the
 * user's identity profile (SaveProfileCoroutine sets the pending record with the saved
 * IdentityProfile, and the screens read the same state as `profile`).
 */
typealias VoiceRecording = IdentityProfile
