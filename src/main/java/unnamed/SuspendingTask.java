package unnamed;

/**
 * The task that ActionHandler3.apply2 takes; ActionHandler3 only names it.
 */
public class SuspendingTask {
}
