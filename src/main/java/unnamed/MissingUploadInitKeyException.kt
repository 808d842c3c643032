package unnamed

/**
 * A card recording's upload can't be given a stable initialisation key, so it is not started
 * rather than risking a second initialisation of the same recording.
 */
class MissingUploadInitKeyException : IllegalStateException("录音卡录音缺少上传初始化幂等键")
