// Stand-in, unidentified: what FlowCollectionJob hands each update to, with the collecting scope (accept); no file
// shows more (MultiModeCollector.kt, pending, casts a state to it). Plain: nothing implements it.
package unnamed

import kotlinx.coroutines.CoroutineScope

interface UpdateTarget {
    suspend fun accept(scope: CoroutineScope, value: Any?)
}
