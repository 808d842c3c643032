package unnamed

/**
 * What VoiceEnrollmentViewModel.startVoiceAnalysis runs: the caller (ActionSuspendLambda kind 4)
 * hands it a VoiceIdentityTask, a voice-identity action run with the account token.
 */
typealias VoiceAnalysisRequest = VoiceIdentityTask
