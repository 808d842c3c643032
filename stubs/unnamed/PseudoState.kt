// Stand-in for KStateMachine's PseudoState (history and choice states) as the merged TaggedWrapper's graph builder
// tells it apart; plain.
package unnamed

open class PseudoState(name: String?) : StateDefinition(name)
