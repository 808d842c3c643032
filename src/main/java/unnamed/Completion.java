package unnamed;

/**
 * The completion that ActionHandler3.apply2 takes; ActionHandler3 only names it.
 */
public class Completion {
}
