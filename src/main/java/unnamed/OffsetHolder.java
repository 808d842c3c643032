/*
 * A one-method sink for a drag's offset, passed as a packed long.
 */
package unnamed;

/**
 * Takes the offset of a drag (a packed offset) that DispatchLambda2 case 13 hands on.
 */
public interface OffsetHolder {
    void setOffset(long offset);
}
