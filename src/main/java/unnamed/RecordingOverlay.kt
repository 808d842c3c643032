package unnamed

/**
 * What RecordingController is told of the recording's state: DispatchLambda2 case 3 hands it the
 * state callback, a one-argument function.
 */
typealias RecordingOverlay = (Any?) -> Any?
