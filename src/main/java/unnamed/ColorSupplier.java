/*
 * Reports the owner's current c value as a color each time color() is called.
 */
package unnamed;

public final class ColorSupplier implements ColorSource {
    public final androidx.compose.material3.c owner;

    public ColorSupplier(androidx.compose.material3.c owner) {
        this.owner = owner;
    }

    @Override
    public final long color() {
        return this.owner.c;
    }
}
