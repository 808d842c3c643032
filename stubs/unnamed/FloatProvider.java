// Stand-in, unidentified: the provider FloatValueSupplier's two kinds call `convert(value)` on (maybe Compose's
// Density, whose Dp.toPx Java can't call by that name; the pending ScreenComposables casts LocalDensity's value to a
// FloatProvider and calls toPx). Nothing constructs a FloatValueSupplier: plain.
package unnamed;

public interface FloatProvider {
    Object convert(float value);
}
