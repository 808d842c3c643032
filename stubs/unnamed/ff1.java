// Stands in for kotlin.reflect.KProperty1: a property read from one receiver (get, and j for getDelegate).
package unnamed;

public interface ff1 extends gf1 {
    Object get(Object receiver);

    Object j(Object receiver);
}
