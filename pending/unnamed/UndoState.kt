/*
 * Acts as a pseudo-state that only keeps an undo log. recordUndo appends entries to it, and reset
 * and discard both empty the same list. Entering, exiting, adding children or adding transitions
 * all fail.
 */
package unnamed

class UndoState : RecordingItem("undoState", CardOwner.EXCLUSIVE), StateNode {

    val undoLog = ArrayList<UndoEntry>()

    /**
     * Clears the undo history.
     */
    override fun resetUndoLog(): Unit = undoLog.clear()

    override fun discardUndoLog(): Unit = undoLog.clear()

    override fun addChild(child: GraphNode): GraphNode {
        throw UnsupportedOperationException("PseudoState $this can not have child states")
    }

    override fun addTransition(transition: Transition): Transition {
        throw UnsupportedOperationException("PseudoState $this can not have transitions")
    }

    override suspend fun onEnter(machine: Machine): Unit = error("Internal error, PseudoState $this can not be entered or exited, looks that machine is purely configured")

    override fun onExit(machine: Machine, event: Event) = error("Internal error, PseudoState $this can not be entered or exited, looks that machine is purely configured")

    override suspend fun recordUndo(machine: Machine) {
        super.recordUndo(machine)
        // Initial events add no entry. Every other event stores the active states together with
        // the event and its argument.
        if (machine.event !is InitialEvent) {
            val states = with(machine.configuration.states()) {
                // An empty configuration is replaced by a copy of the owner's targets.
                ifEmpty {
                    SetFactory.copyOf(machine.owner.targets)
                }
            }

            val entry = UndoEntry(states, EventAndArgument(machine.event, machine.argument))
            undoLog += entry
        }
    }
}
