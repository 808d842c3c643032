package unnamed

import java.time.Instant

/**
 * What a packager can make now: the artifact kind, when that was observed, the Ogg profile (for
 * Ogg Opus) and the capability's name, which the packaged recording keeps.
 */
data class PackagerCapability(
    val kind: ArtifactKind,
    val observedAt: Instant?,
    val oggProfile: String?,
    val capabilityName: String,
)
