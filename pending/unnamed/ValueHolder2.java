package unnamed;

/**
 * Holds one fixed value and returns it from get().
 */
public final class ValueHolder2 implements Subscriber, Holder {
    public final Object value;

    @Override
    public final Object get() {
        return this.value;
    }

    public ValueHolder2(Object value) {
        super();
        this.value = value;
    }
}
