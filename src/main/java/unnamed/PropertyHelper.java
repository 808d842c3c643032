package unnamed;

/**
 * The item that DispatchLambda2 case 7 composes again (through zn1.i) when its scope restarts.
 */
public final class PropertyHelper {
}
