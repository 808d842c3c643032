// Stand-in for the Room insertion adapter of WorkManager's dependency table (DependencyDao_Impl's, not served) that
// the merged TaggedWrapper's kind 0 builds on the WorkDatabase stand-in; plain: no line inserts through it.
package unnamed

import androidx.work.impl.WorkDatabase_Impl

class DependencyInsertAdapter(val database: WorkDatabase_Impl, val kind: Int)
