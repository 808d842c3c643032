package unnamed;

/**
 * DEFAULT_VALUE is assigned once, during static initialization of this class.
 */
public abstract class Defaults6 {
    public static final SharedInstance DEFAULT_VALUE;

    static {
        // Reading the field initializes BaseInstances before the holder is read
        BaseInstance baseInstance = BaseInstances.DEFAULT;
        DEFAULT_VALUE = SharedInstanceHolder.INSTANCE;
    }
}
