// Stand-in for WorkManager's Room-generated database (androidx.work.impl.WorkDatabase_Impl) that DispatchHolder's
// WorkManager kind holds: the WorkDatabase stand-in itself.
package androidx.work.impl;

public class WorkDatabase_Impl extends WorkDatabase {
}
