/*
 * Holds static helpers. Vector icons are built from path strings on first request and kept in
 * static fields, so later calls return the same ImageVector. Other helpers map a primitive class
 * to its boxed class, wrap Compose's non-observable snapshot calls, and carry an agent result's
 * conversation over to its task.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathParser;

/**
 * Merged helper class; here Kotlin's KClass.javaObjectType, and material-icons' MoreVert and Refresh icons.
 */
public final class MoreIcons {
    /**
     * Only static members, so no instances are made.
     */
    private MoreIcons() {
    }

    /** material-icons' cache of Icons.Filled.Star. */
    private static androidx.compose.ui.graphics.vector.ImageVector agentsIconCache;

    /**
     * The bottom bar's 智能体 icon (MainContentLambda case 4): material-icons' Icons.Filled.Star (chosen: no line
     * shows which icon it is), built once on Compose's ImageVector.Builder from its path (material-icons isn't served).
     */
    public static androidx.compose.ui.graphics.vector.ImageVector agentsIcon() {
        // Null until the first call; after that the stored vector is returned without rebuilding
        // it.
        if (agentsIconCache == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Star", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            // The path is parsed into nodes and added as one path with a solid ColorValues.black
            // fill.
            VectorIconBuilder.addPath(builder, new androidx.compose.ui.graphics.vector.PathParser().parsePathString(
                    "M12,17.27L18.18,21l-1.64,-7.03L22,9.24l-7.19,-0.61L12,2 9.19,8.63 2,9.24l5.46,4.73L5.82,21z").toNodes(),
                    new SolidFill(ColorValues.black));
            agentsIconCache = builder.build();
        }
        return agentsIconCache;
    }

    /** material-icons' cache of Icons.Filled.MoreHoriz. */
    private static androidx.compose.ui.graphics.vector.ImageVector busyIconCache;

    /**
     * The record button's icon while the screen is loading (MainContentLambda case 7): material-icons'
     * Icons.Filled.MoreHoriz (chosen: no line shows which icon it is), built once from its path.
     */
    public static androidx.compose.ui.graphics.vector.ImageVector busyIcon() {
        // Same build-once pattern as agentsIcon, for a different path.
        if (busyIconCache == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.MoreHoriz", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            VectorIconBuilder.addPath(builder, new androidx.compose.ui.graphics.vector.PathParser().parsePathString(
                    "M6,10c-1.1,0 -2,0.9 -2,2s0.9,2 2,2 2,-0.9 2,-2 -0.9,-2 -2,-2zM18,10c-1.1,0 -2,0.9 -2,2s0.9,2 2,2 2,-0.9 2,-2 -0.9,-2 -2,-2zM12,10c-1.1,0 -2,0.9 -2,2s0.9,2 2,2 2,-0.9 2,-2 -0.9,-2 -2,-2z").toNodes(),
                    new SolidFill(ColorValues.black));
            busyIconCache = builder.build();
        }
        return busyIconCache;
    }

    /**
     * The Java class, with a primitive class swapped for its boxed class.
     */
    public static Class javaObjectType(KClassLike kotlinClass) {
        Class jClass = kotlinClass.getJavaClass();
        // Reference types come back as they are; String stays String.
        if (!jClass.isPrimitive()) {
            return jClass;
        }
        // Primitive classes are named by their keyword, so the name picks the box: int gives
        // Integer.class and void gives Void.class.
        switch (jClass.getName()) {
            case "boolean":
                return Boolean.class;
            case "char":
                return Character.class;
            case "byte":
                return Byte.class;
            case "short":
                return Short.class;
            case "int":
                return Integer.class;
            case "float":
                return Float.class;
            case "long":
                return Long.class;
            case "double":
                return Double.class;
            case "void":
                return Void.class;
            default:
                // Never reached for the nine JVM primitive classes, which are all listed above.
                return jClass;
        }
    }

    /** material-icons' cache of Icons.Filled.MoreVert. */
    private static ImageVector moreIconCache;

    /**
     * material-icons' Icons.Filled.MoreVert (the 更多 menu button), built once on Compose's ImageVector.Builder from the icon's path
     * (material-icons isn't served).
     */
    public static ImageVector moreIcon() {
        // Built on the first call and cached like the other icons.
        if (moreIconCache == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            VectorIconBuilder.addPath(builder, new PathParser().parsePathString(
                    "M12,8c1.1,0 2,-0.9 2,-2s-0.9,-2 -2,-2 -2,0.9 -2,2 0.9,2 2,2zM12,10c-1.1,0 -2,0.9 -2,2s0.9,2 2,2 2,-0.9 2,-2 -0.9,-2 -2,-2zM12,16c-1.1,0 -2,0.9 -2,2s0.9,2 2,2 2,-0.9 2,-2 -0.9,-2 -2,-2z").toNodes(), new SolidFill(ColorValues.black));
            moreIconCache = builder.build();
        }
        return moreIconCache;
    }

    /** material-icons' cache of Icons.Filled.Refresh. */
    private static ImageVector syncIconCache;

    /**
     * material-icons' Icons.Filled.Refresh (刷新账号绑定状态), built once on Compose's ImageVector.Builder from the icon's path
     * (material-icons isn't served).
     */
    public static ImageVector syncIcon() {
        if (syncIconCache == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            VectorIconBuilder.addPath(builder, new PathParser().parsePathString(
                    "M17.65,6.35C16.2,4.9 14.21,4 12,4c-4.42,0 -7.99,3.58 -7.99,8s3.57,8 7.99,8c3.73,0 6.84,-2.55 7.73,-6h-2.08c-0.82,2.33 -3.04,4 -5.65,4 -3.31,0 -6,-2.69 -6,-6s2.69,-6 6,-6c1.66,0 3.14,0.69 4.22,1.78L13,11h7V4l-2.35,2.35z").toNodes(), new SolidFill(ColorValues.black));
            syncIconCache = builder.build();
        }
        return syncIconCache;
    }

    /**
     * Compose runtime's current-thread snapshot, wrapped as the copies' Scope (MultiStore's lazy
     * prefetch); null outside any snapshot.
     */
    public static Scope currentScope() {
        // Null when no snapshot is current on this thread, so callers must allow a null scope.
        Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
        return snapshot == null ? null : new Scope(snapshot);
    }

    /** Snapshot.makeCurrentNonObservable: enters a snapshot of scope that doesn't report reads. */
    public static Scope enter(Scope scope) {
        // A null scope passes on as null; the result wraps the snapshot Compose returns and is
        // later passed to restore as entered.
        return new Scope(Snapshot.Companion.makeCurrentNonObservable(scope == null ? null : scope.snapshot));
    }

    /** Snapshot.restoreNonObservable: leaves entered and makes previous current again, with its read observer. */
    public static void restore(Scope previous, Scope entered, ScopeObserver observer) {
        // Pairs with enter: entered must be enter's result and previous the scope that was current
        // before it; entered is dereferenced, so it may not be null.
        Snapshot.Companion.restoreNonObservable(previous == null ? null : previous.snapshot, entered.snapshot,
                observer == null ? null : observer.observer);
    }

    /** material-icons' cache of Icons.Filled.SystemUpdate. */
    private static ImageVector systemUpdateCache;

    private static ImageVector buildSystemUpdate() {
        // Same build-once caching; updateIcon is the only route to it.
        if (systemUpdateCache == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.SystemUpdate", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            VectorIconBuilder.addPath(builder, new PathParser().parsePathString(
                    "M17,1.01L7,1c-1.1,0 -1.99,0.9 -1.99,2v18c0,1.1 0.89,2 1.99,2h10c1.1,0 2,-0.9 2,-2V3c0,-1.1 -0.9,-1.99 -2,-1.99zM17,19H7V5h10v14zM16,13h-3V8h-2v5H8l4,4 4,-4z").toNodes(),
                    new SolidFill(ColorValues.black));
            systemUpdateCache = builder.build();
        }
        return systemUpdateCache;
    }

    /** material-icons' Icons.Filled.SystemUpdate (the 检查更新 row; chosen: no line shows which icon it is). */
    public static ImageVector updateIcon() {
        return buildSystemUpdate();
    }

    /**
     * The task mutation that carries an agent result's conversation over to its task (MainContentLambda
     * case 16, for AgentTaskStore.updateTask): the task's remote task keeps every field but takes the
     * result's conversation id, and the task's update time is stamped, as TaskPatch kind 4 does. A task
     * without a remote task is left as it is.
     */
    public static Consumer2 wrap(ReportResult result) {
        // Returns a new function on each call; result is captured, so the conversation id is fixed
        // when wrap is called.
        return new Consumer2() {
            @Override
            public Object invoke(Object value) {
                // The value must be a ShareTarget, or this cast throws.
                ShareTarget task = (ShareTarget) value;
                MakiAnalysisTask remote = task.remoteTask;
                if (remote == null) {
                    return task;
                }
                // Every field is copied from remote in constructor order except the conversation
                // id, which comes from result; a field added to MakiAnalysisTask's constructor
                // must be added here as well.
                MakiAnalysisTask updated = new MakiAnalysisTask(remote.taskId, remote.recordingId, remote.agentId, remote.presetKey,
                        remote.agentVersion, remote.status, remote.result, remote.failureCode, remote.failureMessage, remote.createdAt,
                        remote.updatedAt, remote.recordingTitle, remote.isFavorite, remote.attempt, remote.maxAttempts, remote.agentIconKey,
                        result.conversationId, remote.retryable, remote.identityStale, remote.identityWaiting, remote.speakerLabelsRevision,
                        remote.identityProfileRevision);
                // The update time is Instant.toString of the current moment, an ISO-8601 string in
                // UTC.
                return ShareTarget.copy$default(task, null, updated, null, null, java.time.Instant.now().toString(), null, 14207);
            }
        };
    }

    /**
     * Unidentified: the second step of MultiPurposeHandler's shouldInclude; no line runs it, so it has no body to
     * go on.
     */
    public static Object find(Object key, boolean flag) {
        throw new UnsupportedOperationException("unidentified");
    }
}
