// Stand-in for material3's ripple node factory (RippleNodeFactory, shrunk to c), whose packed colour (field c) the
// ColorSupplier copy (its `ColorProducer { color }` lambda) reads. Only that field: no line builds one.
package androidx.compose.material3;

public final class c {
    public long c;
}
