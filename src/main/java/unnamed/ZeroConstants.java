/*
 * Abstract InterceptorBase subclass that adds only the constant NONE, equal to 0.
 */
package unnamed;

public abstract class ZeroConstants extends InterceptorBase {
    public static final int NONE = 0;
}
