// Stand-in for KStateMachine's IState as the merged TaggedWrapper's graph builder reads it (its name); plain.
package unnamed

open class StateDefinition(val name: String?)
