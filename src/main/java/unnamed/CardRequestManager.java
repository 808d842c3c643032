/*
 * Holds the card's outstanding read, storage and file-list requests, each next to its own lock
 * object, together with the file-list entries gathered so far. The fields are plain and have no
 * methods around them, so the matching lock object is what keeps a request consistent when it is
 * read or replaced from different threads.
 */
package unnamed;

import java.util.ArrayList;

import kotlinx.coroutines.CompletableDeferred;

/**
 * The recording card's requests that wait on the card's answer, one at a time per kind: the read
 * (delete) request, the storage request and the file-list request with the files that the list has
 * brought so far. SourceHolder.kt runs them through RecordingCardController and ends each through
 * CacheCommandRunner's kinds 22 (endDeleteRequest), 23 (endStorageRequest) and 24
 * (endFileListRequest), which clear a request only while it is still the one held here.
 */
public final class CardRequestManager {
    public final Object readLock = new Object();
    public CompletableDeferred readRequest;
    public final Object storageLock = new Object();
    public CompletableDeferred storageRequest;
    public final Object fileListLock = new Object();
    public CompletableDeferred fileListRequest;
    public final ArrayList pendingFileList = new ArrayList();
}
