/*
 * A mutable pair of a title and an agent task; both fields start null until they are assigned.
 */
package unnamed;

/**
 * An agent task's entry in a list: its title, and the task (whose agentIconKey picks the header
 * icon; "general" when there is none). DispatchLambda2 case 0 shows it as a header.
 */
public final class PersistentListItem {
    public String title;
    public MakiAnalysisTask task;
}
