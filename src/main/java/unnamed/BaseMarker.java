package unnamed;

/**
 * Copy of kotlin.Function: the marker the FunctionN copies extend.
 */
public interface BaseMarker extends kotlin.Function {
}
