// Stands in for kotlin.Function (the marker that the FunctionN types extend).
package unnamed;

public interface tz0 extends kotlin.Function {
}
