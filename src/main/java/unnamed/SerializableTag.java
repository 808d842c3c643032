/*
 * Extends tz0 without adding any members.
 */
package unnamed;

public interface SerializableTag extends tz0 {
}
