package unnamed;

/**
 * Named insets whose bounds live in observable state, so readers of the getters see setBounds
 * updates. The density and direction arguments are ignored and the stored values are returned as
 * they are.
 */
public final class BoundsHolder implements EdgeInsets {
    public final String name;
    public final ObservableValue state;

    public BoundsHolder(InsetValues bounds, String name) {
        this.name = name;
        this.state = ResultUtils.mutableState(bounds);
    }

    @Override
    public final int getBottom(ScreenDensity density) {
        return getBounds().bottom;
    }

    @Override
    public final int getTop(ScreenDensity density) {
        return getBounds().top;
    }

    @Override
    public final int getRight(ScreenDensity density, DirectionMode direction) {
        return getBounds().right;
    }

    @Override
    public final int getLeft(ScreenDensity density, DirectionMode direction) {
        return getBounds().left;
    }

    public final InsetValues getBounds() {
        return (InsetValues) this.state.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BoundsHolder)) {
            return false;
        }
        // Equality compares only the current bounds, not the name.
        return EqualityUtils.areEqual(getBounds(), ((BoundsHolder) obj).getBounds());
    }

    public final void setBounds(InsetValues bounds) {
        this.state.setValue(bounds);
    }

    @Override
    public final int hashCode() {
        // The hash uses only the name.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.name);
        sb.append("(left=");
        sb.append(getBounds().left);
        sb.append(", top=");
        sb.append(getBounds().top);
        sb.append(", right=");
        sb.append(getBounds().right);
        sb.append(", bottom=");
        return DataClassSupport.appendAndClose(sb, getBounds().bottom, ')');
    }
}
