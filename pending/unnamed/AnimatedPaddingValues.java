package unnamed;

/**
 * Every side reads the padding currently held in state, so replacing it changes all four sides at
 * once. All sides start at zero.
 */
public final class AnimatedPaddingValues implements InsetPadding {
    public final MessageIdState current = RuntimeHelpers.createStateHolder(new ProgressSizing(0.0f, 0.0f, 0.0f, 0.0f));

    @Override
    public final float startPadding(LayoutDirectionKind direction) {
        return ((InsetPadding) this.current.getValue()).startPadding(direction);
    }

    @Override
    public final float endPadding(LayoutDirectionKind direction) {
        return ((InsetPadding) this.current.getValue()).endPadding(direction);
    }

    @Override
    public final float topPadding() {
        return ((InsetPadding) this.current.getValue()).topPadding();
    }

    @Override
    public final float bottomPadding() {
        return ((InsetPadding) this.current.getValue()).bottomPadding();
    }
}
