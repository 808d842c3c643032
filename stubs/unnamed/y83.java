// Stand-in for Compose's SolidColor under the shrunk name DispatchLambda2 case 20 creates it by (the packed colour);
// hands on to SolidFill (the real SolidColor).
package unnamed;

public final class y83 {
    public final SolidFill fill;

    public y83(long color) {
        this.fill = new SolidFill(color);
    }
}
