// Stand-in for Compose's BlendModeColorFilter (renamed library code): the blend mode and the packed colour. Plain.
package unnamed;

public final class ColorFilterHolder {
    public final int blendMode;
    public final long color;

    public ColorFilterHolder(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }
}
