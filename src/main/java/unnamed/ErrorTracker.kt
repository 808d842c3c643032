/*
 * Plain holder for a mutable set of string keys. Adding a key that is already there leaves the set
 * unchanged.
 */
package unnamed

/**
 * The keys of the errors already shown by the assistant chat (an insufficient-points error is
 * shown once per key). The caller passes 0, the only kind any line makes.
 */
class ErrorTracker(val kind: Int) {
    val reportedKeys: MutableSet<String> = HashSet()
}
