package unnamed

import java.io.IOException

/**
 * The service doesn't offer the media contract the app uploads under (version "4" with a valid
 * projection); [errorCode] says how (e.g. media_contract_downgraded_to_3). Retried later.
 */
class MediaContractException(val errorCode: String) : IOException(errorCode)
