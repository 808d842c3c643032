/*
 * Stores an int fixed at construction and returns it from count(). Its text form comes from
 * LambdaRenderer, and the class is declared Serializable.
 */
package unnamed;

import java.io.Serializable;

public abstract class AbstractFunction implements ResultTyped, Serializable {
    public final int value;

    @Override public final int count() {
        return this.value;
    }
    @Override public final String toString() {
        return LambdaRenderer.render(this);
    }

    public AbstractFunction(int value) {
        super();
        this.value = value;
    }
}
