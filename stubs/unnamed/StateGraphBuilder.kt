// Stand-in for KStateMachine's builder checks of unique state and transition names, as the merged TaggedWrapper
// implements them, under shrunk names (the served KStateMachine's own are internal); plain: no job builds a graph here.
package unnamed

interface StateGraphBuilder {
    fun addState(state: StateDefinition)

    fun addTransition(transition: TransitionDefinition)
}
