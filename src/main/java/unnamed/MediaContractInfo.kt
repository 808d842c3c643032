/*
 * Decides whether the service's advertised upload contract is the current one.
 */
package unnamed

/**
 * The media contract the service offers uploads under, from its capabilities: the contract
 * version and the largest file it takes. Only version "4" with a file size limit (its upload
 * projection) is the current contract.
 */
data class MediaContractInfo(val version: String, val maxSizeBytes: Long?) {
    /**
     * A null or zero limit fails, so version "4" with a limit of 0 is not current.
     */
    fun isCurrent(): Boolean = version == "4" && maxSizeBytes != null && maxSizeBytes > 0L
}
