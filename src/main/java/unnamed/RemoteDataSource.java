package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for the unidentified remote source whose suspend listRecordings(query) has the frame SuspendContinuation4
 * (unidentified: no file shows more than listRecordings with one argument and its continuation).
 */
public interface RemoteDataSource {
    Object listRecordings(Object query, Continuation continuation);
}
