// Stand-in for Compose ui-unit's LinearFontScaleConverter (Android's build only): sp and dp differ by the font scale.
package unnamed;

public final class LinearScaleConverter implements ScaleConverter {
    private final float fontScale;

    public LinearScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public float convertSpToDp(float sp) {
        return sp * fontScale;
    }

    @Override
    public float convertDpToSp(float dp) {
        return dp / fontScale;
    }
}
