/*
 * Reads the server's capabilities with a token fetched on each call and keeps only the two values
 * the upload needs: the media contract version and the file size limit.
 */
package unnamed

import android.content.Context

/** The upload's reads of the service's capabilities, with the token [token] gives. */
class MakiClient(context: Context, val api: AgentApiClient, val token: () -> String) {
    /**
     * Holds the application context rather than the caller's, so keeping this client does not keep
     * an activity alive.
     */
    val context: Context = context.applicationContext

    /** The media contract of GET /capabilities: its version and the uploads' file size limit. */
    suspend fun fetchMediaContract(): MediaContractInfo {
        val capabilities = api.getCapabilities(ApiRequest(token()))
        return MediaContractInfo(capabilities.mediaContractVersion, capabilities.upload.maxFileSizeBytes)
    }
}
