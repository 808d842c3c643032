// Stand-in for KStateMachine's Transition as the merged TaggedWrapper's graph builder reads it (its name); plain.
package unnamed

class TransitionDefinition(val name: String?)
