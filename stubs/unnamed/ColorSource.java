// Stand-in for Compose ui-graphics' ColorProducer as ColorSupplier implements it (material3's ripple colour, read on
// each draw): ColorProducer's invoke takes and returns the value class Color, so Kotlin mangles its JVM name and Java
// can't implement it; this holds the same member, the packed colour, under the copy's name. Nothing hands one to Compose.
package unnamed;

public interface ColorSource {
    long color();
}
