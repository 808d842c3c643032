/*
 * Stores ten values for one u9.a call and replays them each time h is invoked with a composer. The
 * int given to the constructor is not stored, and the flags sent to u9.a come from lc1.F(7) rather
 * than from h's second argument. The result of h is always uo3.a.
 */
package unnamed;

public final class RecordingPanelContent2 implements xz0 {
    public final aa0 theme;
    public final cx1 modifier;
    public final xz0 header;
    public final xz0 footer;
    public final m43 shape;
    public final long contentColor;
    public final long borderColor;
    public final long fillColor;
    public final long highlightColor;
    public final long shadowColor;

    public RecordingPanelContent2(aa0 theme, cx1 modifier, xz0 header, xz0 footer, m43 shape, long contentColor,
            long borderColor, long fillColor, long highlightColor, long shadowColor, int changed) {
        this.theme = theme;
        this.modifier = modifier;
        this.header = header;
        this.footer = footer;
        this.shape = shape;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.fillColor = fillColor;
        this.highlightColor = highlightColor;
        this.shadowColor = shadowColor;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        t01 t = (t01) composer;
        // The composer argument must be a t01, since the cast above throws ClassCastException for
        // any other type.
        int updatedChanged = lc1.F(7);
        u9.a(theme, modifier, header, footer, shape, contentColor, borderColor, fillColor, highlightColor,
                shadowColor, t, updatedChanged);
        return uo3.a;
    }
}
