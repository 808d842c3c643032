package unnamed

/** A level reading that GainEmitter maps through GainCurve. Unidentified: no file shows more than its `level`. */
class GainReading(@JvmField var level: Float)
