/*
 * Insets builder that writes the insets of a given type into the platform builder, converting both
 * the type and the value to platform forms.
 */
package unnamed;

public final class ConstraintStateSetter
extends InsetsBuilderBase {
    public ConstraintStateSetter(InsetsSnapshot snapshot) {
        super(snapshot);
    }

    public ConstraintStateSetter() {
    }

    @Override
    public void setInsets(int type, InsetsValue insets) {
        PlatformInsets.apply(this.platformBuilder, InsetsType.toPlatformType(type), insets.toPlatformInsets());
    }
}
