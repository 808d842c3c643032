package unnamed;

/**
 * Merged helper class; here Kotlin's KClass.javaObjectType.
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
}
