package unnamed;

/**
 * Merged helper class; here Kotlin's KClass.javaObjectType.
 */
public final class MoreIcons {
    private MoreIcons() {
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
