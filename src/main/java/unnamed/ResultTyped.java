/*
 * A BaseType that also reports a number through count().
 */
package unnamed;

public interface ResultTyped extends BaseType {
    int count();
}
