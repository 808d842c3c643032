// Stand-in for a merged lambda class of WorkManager's copies (renamed library code). Kind 10 is
// StatusRunnable's loadStatusFuture block: the query (a work-spec reader, such as WorkSpecReader's by-tag kind 14)
// applied to the WorkDatabase, on the task executor.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WorkQuery implements Function0 {
    public final int kind;
    public final Function1 query;
    public final Object database;

    public WorkQuery(int kind, Function1 query, Object database) {
        this.kind = kind;
        this.query = query;
        this.database = database;
    }

    @Override
    public Object invoke() {
        return query.invoke(database);
    }
}
