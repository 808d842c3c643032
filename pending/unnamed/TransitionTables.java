/*
 * Builds, once at class load, a map of the transitions between the two endpoints: first to first,
 * first to second and second to first. Each key packs two endpoint ids into one int.
 */
package unnamed;

public abstract class TransitionTables {
    public static final TransitionMap transitionTable;

    static {
        Endpoint first = Endpoints.FIRST;
        int firstId = first.id;
        StepTransition selfTransition = new StepTransition(first, first, 1);
        Endpoint second = Endpoints.SECOND;
        // Keys hold the destination id from bit 6 upward and the source id in the low 6 bits. Ids
        // must stay below 64 for keys to stay distinct. For example, with ids 3 and 5, first to
        // second is 5 << 6 | 3 = 323.
        int firstToSecondKey = second.id << 6 | firstId;
        PairTransition firstToSecond = new PairTransition(first, second, 0);
        int secondToFirstKey = firstId << 6 | second.id;
        PairTransition secondToFirst = new PairTransition(second, first, 0);
        // read only for its class initialization
        TransitionMap defaults = DefaultTransitions.BASE;
        TransitionMap transitionMap = new TransitionMap();
        // Self-transition key: both halves hold the first id.
        transitionMap.put(firstId | firstId << 6, selfTransition);
        transitionMap.put(firstToSecondKey, firstToSecond);
        transitionMap.put(secondToFirstKey, secondToFirst);
        transitionTable = transitionMap;
    }
}
