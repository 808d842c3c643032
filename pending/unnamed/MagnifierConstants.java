package unnamed;

public abstract class MagnifierConstants {
    /**
     * One shared key instance for the magnifier position in root coordinates.
     */
    public static final PropertyKey magnifierPositionInRoot = new PropertyKey("MagnifierPositionInRoot");
}
