package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathParser;

/**
 * Merged helper class; here Kotlin's KClass.javaObjectType, and material-icons' MoreVert and Refresh icons.
 */
public final class MoreIcons {
    private MoreIcons() {
    }

    /** material-icons' cache of Icons.Filled.Star. */
    private static androidx.compose.ui.graphics.vector.ImageVector agentsIconCache;

    /**
     * The bottom bar's 智能体 icon (MainContentLambda case 4): material-icons' Icons.Filled.Star (chosen: no line
     * shows which icon it is), built once on Compose's ImageVector.Builder from its path (material-icons isn't served).
     */
    public static androidx.compose.ui.graphics.vector.ImageVector agentsIcon() {
        if (agentsIconCache == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Star", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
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
        if (!jClass.isPrimitive()) {
            return jClass;
        }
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
     * The task mutation that carries an agent result's conversation over to its task (MainContentLambda
     * case 16, for AgentTaskStore.updateTask): the task's remote task keeps every field but takes the
     * result's conversation id, and the task's update time is stamped, as TaskPatch kind 4 does. A task
     * without a remote task is left as it is.
     */
    public static Consumer2 wrap(ReportResult result) {
        return new Consumer2() {
            @Override
            public Object invoke(Object value) {
                ShareTarget task = (ShareTarget) value;
                MakiAnalysisTask remote = task.remoteTask;
                if (remote == null) {
                    return task;
                }
                MakiAnalysisTask updated = new MakiAnalysisTask(remote.taskId, remote.recordingId, remote.agentId, remote.presetKey,
                        remote.agentVersion, remote.status, remote.result, remote.failureCode, remote.failureMessage, remote.createdAt,
                        remote.updatedAt, remote.recordingTitle, remote.isFavorite, remote.attempt, remote.maxAttempts, remote.agentIconKey,
                        result.conversationId, remote.retryable, remote.identityStale, remote.identityWaiting, remote.speakerLabelsRevision,
                        remote.identityProfileRevision);
                return ShareTarget.copy$default(task, null, updated, null, null, java.time.Instant.now().toString(), null, 14207);
            }
        };
    }
}
