package unnamed

/**
 * The recording that VoiceEnrollmentViewModel holds as its pending record and checks a speaker of
 * (startVoiceVerification): the app's RecordingFile under the name the view model gives it.
 */
typealias VoiceRecording = RecordingFile
